/*
 * Completion callback for one name group: after all its receives are summed, it adds the Summery
 * to the adapter of the presenter's view, which must be a SummaryFragment.
 */
package app.summary;

import com.dratalor.storeapp.models.Summery;

import io.reactivex.functions.Action;

public class SummaryAddAction implements Action {
    public final Summery summary;
    public final SummaryPresenter presenter;

    public SummaryAddAction(SummaryPresenter presenter, Summery summary) {
        this.presenter = presenter;
        this.summary = summary;
    }

    @Override
    public void run() {
        ((SummaryFragment) presenter.view).adapter.add(summary);
    }
}
