/*
 * Builds one shared OkHttp client and one Retrofit instance when the class loads, then creates
 * service implementations from that instance. The base address comes from the backend.url system
 * property, falling back to a default, and Gson converts response bodies.
 */
package app.net;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static final OkHttpClient httpClient;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // two of the client's timeouts, 60 seconds each
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        httpClient = clientBuilder.build();
    }

    /**
     * Static initialisers run in source order, so httpClient is already built when this builder
     * uses it.
     */
    public static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://backend.example")).addConverterFactory(GsonConverterFactory.create(new Gson()))
            .client(httpClient);

    public static Retrofit retrofit = retrofitBuilder.build();

    public static <S> S create(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public static <S> S createService(Class<S> serviceClass) {
        return create(serviceClass);
    }

}
