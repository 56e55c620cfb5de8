/*
 * Empty presenter contract for the supplier screen; it declares no methods.
 */
package app.supplier;

public interface SupplierPresenter {
}
