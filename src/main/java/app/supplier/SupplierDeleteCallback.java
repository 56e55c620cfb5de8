/*
 * Handles the server reply to a supplier delete. It hides the progress indicator on success and on
 * failure. On success it removes the row by id and removes the supplier from the unfiltered list,
 * so a later filter cannot bring it back. It then tells the store activity.
 */
package app.supplier;

import com.dratalor.storeapp.models.Supplier;

import app.store.ui.BaseStoreFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierDeleteCallback implements Callback<Void> {
    public final SupplierPresenterImpl presenter;
    public final Supplier supplier;

    public SupplierDeleteCallback(SupplierPresenterImpl presenter, Supplier supplier) {
        this.presenter = presenter;
        this.supplier = supplier;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
        if (response.isSuccessful()) {
            // Assumes the presenter's view is a SupplierFragment; the cast throws otherwise.
            SupplierFragment fragment = (SupplierFragment) presenter.view;
            SupplierAdapter adapter = fragment.adapter;
            int position = adapter.findPosition(supplier);
            if (position != -1) adapter.remove(position);
            if (adapter.allSuppliers != null) adapter.allSuppliers.remove(supplier);
            fragment.storeActivity.onSupplierDeleted(supplier);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
    }
}
