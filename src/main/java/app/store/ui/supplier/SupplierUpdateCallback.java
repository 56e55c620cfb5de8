package app.store.ui.supplier;

import androidx.annotation.NonNull;

import com.dratalor.storeapp.models.Supplier;

import k.b_2;
import k.d_2;
import k.n;

public class SupplierUpdateCallback implements d_2<Supplier> {
    public final SupplierPresenter presenter;

    public SupplierUpdateCallback(SupplierPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(@NonNull b_2<Supplier> call, @NonNull n<Supplier> response) {
        // hideProgress runs first in both callbacks, whatever the outcome.
        presenter.view.hideProgress();
        // Only when response.a() holds is onSupplierUpdated called; otherwise the view is left
        // unchanged.
        if (response.a()) {
            Supplier supplier = response.b;
            presenter.view.onSupplierUpdated(supplier);
        }
    }

    @Override
    public void a(@NonNull b_2<Supplier> call, @NonNull Throwable t) {
        presenter.view.hideProgress();
    }
}
