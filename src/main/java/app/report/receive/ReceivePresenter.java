/*
 * Replaces the receive fragment's list contents with the given records, in list order.
 */
package app.report.receive;

import com.dratalor.storeapp.models.Receive;

import java.util.List;

public class ReceivePresenter {
    public ReceiveView view;

    public ReceivePresenter(ReceiveView view) {
        this.view = view;
    }

    public void showReceives(List<Receive> items) {
        // The view is cast back to ReceiveFragment to reach its adapter, so it only works with
        // that implementation.
        ReceiveFragment fragment = (ReceiveFragment)view;
        fragment.adapter.clear();
        for (Receive item:items){
            fragment.adapter.add(item);
        }
    }

}
