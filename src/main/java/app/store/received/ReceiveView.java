/*
 * Empty interface; the callbacks cast an implementing view to ReceiveFragment to reach its
 * adapter.
 */
package app.store.received;

public interface ReceiveView {
}
