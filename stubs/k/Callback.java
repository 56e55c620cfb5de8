// Stand-in for Retrofit's Callback under the shortened package k.
package k;

public interface Callback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
