/*
 * Empty type that ConsumePresenter holds as its view; the callbacks cast it to the fragment types.
 */
package app.store.ui.consume;

public interface ConsumeScreen {

}
