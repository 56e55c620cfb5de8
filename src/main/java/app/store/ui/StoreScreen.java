/*
 * Empty interface implemented by StorePresenter; it declares no methods.
 */
package app.store.ui;

public interface StoreScreen {
}
