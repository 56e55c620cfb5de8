package app.store.ui.supplier;

import androidx.annotation.NonNull;

import com.dratalor.storeapp.models.Supplier;

import k.b_2;
import k.d_2;
import k.n;

public class SupplierCreateCallback implements d_2<Supplier> {
    public final SupplierPresenter presenter;

    public SupplierCreateCallback(SupplierPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(@NonNull b_2<Supplier> call, @NonNull n<Supplier> response) {
        // Progress is hidden before anything else in both callbacks.
        presenter.view.hideProgress();
        // When response.a() is false nothing else happens; the view gets no error or message.
        if (response.a()) {
            Supplier supplier = response.b;
            presenter.view.onSupplierCreated(supplier);
        }
    }

    @Override
    public void a(@NonNull b_2<Supplier> call, @NonNull Throwable t) {
        presenter.view.hideProgress();
    }
}
