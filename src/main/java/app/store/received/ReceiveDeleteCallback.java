/*
 * Finishes a delete request for one received record. Every outcome hides the store activity's
 * progress. On success the record is removed from the fragment's visible rows and from the
 * adapter's full search list; otherwise the activity shows its error. The presenter's view is cast
 * to both BaseStoreFragment and ReceiveFragment, so it must be a ReceiveFragment.
 */
package app.store.received;

import com.dratalor.storeapp.models.Receive;

import app.store.ui.BaseStoreFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveDeleteCallback implements Callback<Void> {

    public final ReceivePresenter presenter;
    public final Receive receive;

    public ReceiveDeleteCallback(ReceivePresenter presenter, Receive receive) {
        this.presenter = presenter;
        this.receive = receive;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
        if (response.isSuccessful()) {

            final ReceiveFragment fragment = (ReceiveFragment) presenter.view;
            final ReceiveAdapter receiveAdapter = fragment.receiveAdapter;
            // The visible row is found by _id; a record hidden by the current search is not among
            // the rows, gives -1 and is skipped.
            final int index = receiveAdapter.indexOfReceive(receive);
            if (index != -1) receiveAdapter.remove(index);
            // allItems stays null until the first search or load; here the record is removed from
            // it by equals, not by _id.
            if (receiveAdapter.allItems != null) receiveAdapter.allItems.remove(receive);

        } else {
            ((BaseStoreFragment) presenter.view).storeActivity.showError();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
        ((BaseStoreFragment) presenter.view).storeActivity.showError();
    }
}
