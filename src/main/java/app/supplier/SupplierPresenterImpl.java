/*
 * Holds the supplier view that the load and delete callbacks read.
 */
package app.supplier;

public class SupplierPresenterImpl implements SupplierPresenter {
    public SupplierView view;

    public SupplierPresenterImpl(SupplierView view) {
        this.view = view;
    }
}
