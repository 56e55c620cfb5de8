/*
 * Declares no methods; callbacks cast its instances to fragment classes.
 */
package app.supplier;

public interface SupplierView {
}
