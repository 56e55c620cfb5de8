/*
 * Fills the received-stock screen when the list request returns. Every outcome hides progress. A
 * successful body becomes both the adapter's visible items and its full search list, and each
 * record's unit and name are added to the fragment's units and names. Any other response, or a
 * failure, shows the store activity's error.
 */
package app.store.received;

import com.dratalor.storeapp.models.Receive;

import java.util.List;

import app.store.ui.BaseStoreFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveListCallback implements Callback<List<Receive>> {

    public final ReceivePresenter presenter;

    public ReceiveListCallback(ReceivePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onResponse(Call<List<Receive>> call, Response<List<Receive>> response) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();

        if (response.isSuccessful()) {

            final List<Receive> receives = response.body();

            final ReceiveFragment fragment = (ReceiveFragment) presenter.view;
            fragment.receiveAdapter.setItems(receives);
            // Visible rows and allItems are the same list object here, so the filter starts from
            // the full load.
            fragment.receiveAdapter.allItems = receives;

            // Units and names are appended, not replaced, so each successful load adds to them
            // again.
            for (Receive receive : receives) {
                fragment.units.add(receive.getUnit());
                fragment.names.add(receive.getName());
            }
        } else {
            ((BaseStoreFragment) presenter.view).storeActivity.showError();
        }
    }

    @Override
    public void onFailure(Call<List<Receive>> call, Throwable t) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
        ((BaseStoreFragment) presenter.view).storeActivity.showError();
    }

}
