// Stand-in for Retrofit's Call under the shortened package k: a retrofit2.Call that also takes a k.Callback.
package k;

public interface Call<T> extends retrofit2.Call<T> {

    void enqueue(Callback<T> callback);
}
