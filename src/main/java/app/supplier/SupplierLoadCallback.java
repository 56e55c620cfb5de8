/*
 * Handles the server reply to a supplier list load. It hides the progress indicator on both
 * outcomes. On success it fills the adapter and seeds its unfiltered list. The cast requires the
 * presenter's view to be a SupplierFragment.
 */
package app.supplier;

import com.dratalor.storeapp.models.Supplier;

import java.util.List;

import app.store.ui.BaseStoreFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierLoadCallback implements Callback<List<Supplier>> {
    public final SupplierPresenterImpl presenter;

    public SupplierLoadCallback(SupplierPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<List<Supplier>> call, Response<List<Supplier>> response) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
        // A failed response changes neither list, so the earlier contents stay on screen.
        if (response.isSuccessful()) {
            ((SupplierFragment) presenter.view).adapter.setItems(response.body());
            ((SupplierFragment) presenter.view).adapter.allSuppliers = response.body();
        }
    }

    @Override
    public void onFailure(Call<List<Supplier>> call, Throwable t) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
    }
}
