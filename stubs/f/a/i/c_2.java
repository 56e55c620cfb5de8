// Stand-in for RxJava's Function (minified): a(T) is apply(T).
package f.a.i;

public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T item);

    default R apply(T item) {
        return a(item);
    }
}
