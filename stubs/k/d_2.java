// Stand-in for Retrofit's Callback (shortened name): a(call, response) on an answer, a(call, throwable) on a failure.
package k;

public interface d_2<T> {

    void a(b_2<T> call, n<T> response);

    void a(b_2<T> call, Throwable t);
}
