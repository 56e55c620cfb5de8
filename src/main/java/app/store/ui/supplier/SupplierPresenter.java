/*
 * Holds the SupplierView that the create and update callbacks report to.
 */
package app.store.ui.supplier;

public class SupplierPresenter implements SupplierScreen {
    public SupplierView view;

    public SupplierPresenter(SupplierView view) {
        this.view = view;
    }
}
