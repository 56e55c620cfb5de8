/*
 * Empty marker interface with no members; ConsumedPresenter implements it.
 */
package app.store.consumed;

public interface ConsumedMarker {
}
