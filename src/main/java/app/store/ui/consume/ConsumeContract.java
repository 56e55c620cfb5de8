/*
 * Empty interface implemented by ConsumePresenter; it declares no methods.
 */
package app.store.ui.consume;

public interface ConsumeContract {
}
