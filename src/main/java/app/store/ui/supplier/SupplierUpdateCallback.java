/*
 * Reports a supplier update to the view. Progress is hidden first, then a successful response
 * hands the server's supplier to onSupplierUpdated.
 */
package app.store.ui.supplier;

import androidx.annotation.NonNull;

import com.dratalor.storeapp.models.Supplier;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierUpdateCallback implements Callback<Supplier> {
    public final SupplierPresenter presenter;

    public SupplierUpdateCallback(SupplierPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(@NonNull Call<Supplier> call, @NonNull Response<Supplier> response) {
        presenter.view.hideProgress();
        // Only when response.isSuccessful() holds is onSupplierUpdated called; otherwise the view is left
        // unchanged.
        if (response.isSuccessful()) {
            presenter.view.onSupplierUpdated(response.body());
        }
    }

    @Override
    public void onFailure(@NonNull Call<Supplier> call, @NonNull Throwable t) {
        // A failed call also ends here with only the progress hidden; no error reaches the view.
        presenter.view.hideProgress();
    }
}
