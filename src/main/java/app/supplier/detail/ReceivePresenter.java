/*
 * Empty presenter contract for Receive records; it declares no methods.
 */
package app.supplier.detail;

public interface ReceivePresenter {
}
