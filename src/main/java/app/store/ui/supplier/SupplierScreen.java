/*
 * Empty interface implemented by SupplierPresenter; it declares no methods.
 */
package app.store.ui.supplier;

public interface SupplierScreen {

}
