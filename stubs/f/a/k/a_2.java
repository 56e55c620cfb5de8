// Stand-in for RxJava's GroupedObservable (minified): key b; a(...) is the four-argument subscribe.
package f.a.k;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.GroupedObservable;

public class a_2<K, T> extends GroupedObservable<K, T> {
    public final K b;
    public final GroupedObservable<K, T> group;

    public a_2(GroupedObservable<K, T> group) {
        super(group.getKey());
        b = group.getKey();
        this.group = group;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        group.subscribe(observer);
    }

    public Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
