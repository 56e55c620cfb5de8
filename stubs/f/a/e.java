// Stand-in for RxJava's Observable (minified): a(Function) is groupBy, a(Consumer) is subscribe.
package f.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class e<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public e(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public <K> e<f.a.k.a_2<K, T>> a(f.a.i.c_2<? super T, ? extends K> key) {
        return new e<>(this.<K>groupBy(key).map(f.a.k.a_2<K, T>::new));
    }

    public Disposable a(f.a.i.b_2<? super T> onNext) {
        return subscribe(onNext);
    }
}
