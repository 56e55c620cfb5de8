/*
 * Replaces the consumption fragment's list contents with a given list of records, in list order.
 */
package app.report.consume;

import com.dratalor.androidutils.models.Consume;

import java.util.List;

public class ConsumePresenter {
    public ConsumeView view;

    public ConsumePresenter(ConsumeView view) {
        this.view = view;
    }

    public void showConsumes(List<Consume> items) {
        // The view is cast back to ConsumeFragment to reach its adapter, so it only works with
        // that implementation.
        ConsumeFragment fragment = (ConsumeFragment)view;
        fragment.adapter.clear();
        for (Consume item:items){
            fragment.adapter.add(item);
        }
    }

}
