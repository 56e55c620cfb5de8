// Stand-in for Retrofit's Response under the shortened package k: hands on to retrofit2.Response.
package k;

public class Response<T> {
    public final retrofit2.Response<T> response;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T body() {
        return response.body();
    }
}
