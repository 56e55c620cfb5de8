// Stand-in for Retrofit's Call (shortened name): a k.Call whose a(callback) queues it with a k.d_2.
package k;

public interface b_2<T> extends Call<T> {

    void a(d_2<T> callback);

    default void enqueue(d_2<T> callback) {
        a(callback);
    }
}
