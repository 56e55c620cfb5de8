// Stand-in for RxJava's ObservableFromIterable (minified): emits the items of an Iterable.
package f.a.j.e.a;

import io.reactivex.Observable;

public class c_2<T> extends f.a.e<T> {
    public c_2(Iterable<? extends T> source) {
        super(Observable.fromIterable(source));
    }
}
