/*
 * Reports the result of a supplier create request to the supplier view. Progress is hidden on
 * every outcome. Only a successful response passes the returned supplier to onSupplierCreated.
 */
package app.store.ui.supplier;

import androidx.annotation.NonNull;

import com.dratalor.storeapp.models.Supplier;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierCreateCallback implements Callback<Supplier> {
    public final SupplierPresenter presenter;

    public SupplierCreateCallback(SupplierPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(@NonNull Call<Supplier> call, @NonNull Response<Supplier> response) {
        presenter.view.hideProgress();
        // When response.isSuccessful() is false nothing else happens; the view gets no error or message.
        if (response.isSuccessful()) {
            presenter.view.onSupplierCreated(response.body());
        }
    }

    @Override
    public void onFailure(@NonNull Call<Supplier> call, @NonNull Throwable t) {
        // A failed call also gives the view no error, only hidden progress.
        presenter.view.hideProgress();
    }
}
