/*
 * Sums the quantities of one name group into a Summery: each Receive adds its quantity, and the
 * first non-null unit seen is kept, because a unit that is already set is never overwritten.
 */
package app.summary;

import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.Summery;

import io.reactivex.functions.Consumer;

public class SummaryAccumulator implements Consumer {
    public final Summery summary;

    public SummaryAccumulator(SummaryPresenter presenter, Summery summary) {
        this.summary = summary;
    }


    @Override
    public void accept(Object item) {
        Receive receive = (Receive) item;
        if (summary.getUnit() == null) {
            summary.setUnit(receive.getUnit());
        }
        summary.add(receive.getQuantity());
    }
}
