// Stand-in for Retrofit's call adapter of the shortened names: makes Retrofit return k.b_2 and k.Call.
package k;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != b_2.class && raw != Call.class) {
            return null;
        }
        // Retrofit's own adapter for retrofit2.Call hands the callbacks to its callback executor.
        Type callType = TypeToken.getParameterized(retrofit2.Call.class,
                getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
        final CallAdapter<Object, retrofit2.Call<Object>> next =
                (CallAdapter<Object, retrofit2.Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
        return new CallAdapter<Object, b_2<Object>>() {
            @Override
            public Type responseType() {
                return next.responseType();
            }

            @Override
            public b_2<Object> adapt(retrofit2.Call<Object> call) {
                return new Adapted<>(next.adapt(call));
            }
        };
    }

    public static class Adapted<T> implements b_2<T> {
        public final retrofit2.Call<T> call;

        public Adapted(retrofit2.Call<T> call) {
            this.call = call;
        }

        @Override
        public void a(final d_2<T> callback) {
            call.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> c, retrofit2.Response<T> response) {
                    callback.a(Adapted.this, new n<>(response));
                }

                @Override
                public void onFailure(retrofit2.Call<T> c, Throwable t) {
                    callback.a(Adapted.this, t);
                }
            });
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            call.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> c, retrofit2.Response<T> response) {
                    callback.onResponse(Adapted.this, new Response<>(response));
                }

                @Override
                public void onFailure(retrofit2.Call<T> c, Throwable t) {
                    callback.onFailure(Adapted.this, t);
                }
            });
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            call.enqueue(callback);
        }

        @Override
        public retrofit2.Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public b_2<T> clone() {
            return new Adapted<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
