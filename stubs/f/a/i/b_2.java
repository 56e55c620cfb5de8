// Stand-in for RxJava's Consumer (minified): a(T) is accept(T).
package f.a.i;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T item);

    default void accept(T item) {
        a(item);
    }
}
