/*
 * Empty marker interface with no members; ReceivePresenter implements it.
 */
package app.store.received;

public interface ReceiveMarker {
}
