/*
 * Empty interface with no methods; it serves only as a type.
 */
package app.supplier.detail.listener;

public interface ReceiveListenerMarker {
}
