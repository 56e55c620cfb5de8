/*
 * Operations a supplier screen offers; the create and update callbacks call hideProgress,
 * onSupplierCreated and onSupplierUpdated on it.
 */
package app.store.ui.supplier;

import androidx.annotation.NonNull;

import com.dratalor.storeapp.models.Supplier;

public interface SupplierView {
    void showProgress();

    void hideProgress();

    void showEmptyState();

    void onSupplierCreated(@NonNull Supplier supplier);

    void onSupplierUpdated(@NonNull Supplier supplier);


    void showStatus(String message, int id);

    void clearForm();

    void refresh();
}
