/*
 * Turns a list of Receive records into per-name totals. summarize streams the list and splits it
 * by Receive name. For each group it creates a Summery and subscribes SummaryAccumulator to add
 * quantities, ErrorConsumer for failures, and SummaryAddAction to hand the finished Summery to the
 * view's adapter. No scheduler is used, so all of this runs on the calling thread.
 */
package app.summary;

import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.Summery;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

public class SummaryPresenter implements Loadable {
    public SummaryView view;

    public SummaryPresenter(SummaryView view) {
        this.view = view;
    }

    // Groups the receives by name and adds one Summery per group once its quantities are summed.
    public void summarize(List<Receive> list) {
        // A null list fails here with a NullPointerException carrying the message source is null,
        // before any stream is built.
        ObjectHelper.requireNonNull(list, "source is null");
        // Receives with equal names land in one group; for example A, B, A yields two Summery
        // objects, with A holding both quantities.
        RxJavaPlugins.onAssembly(new ObservableFromIterable<>(list)).groupBy(
                new Function() {
                    @Override
                    public Object apply(Object item) {
                        return ((Receive) item).getName();
                    }
                }
        ).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object item) {
                        GroupedObservable group = (GroupedObservable) item;
                        Summery summary = new Summery((String) group.getKey());
                        group.subscribe(
                                new SummaryAccumulator(SummaryPresenter.this, summary),
                                new ErrorConsumer(SummaryPresenter.this),
                                new SummaryAddAction(SummaryPresenter.this, summary),
                                Functions.emptyConsumer()
                        );
                    }
                }
        );

    }
}
