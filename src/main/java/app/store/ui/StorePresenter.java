/*
 * Holds the StoreView that StoreCallback reaches through its view field.
 */
package app.store.ui;

public class StorePresenter implements StoreScreen {
    public StoreView view;

    public StorePresenter(StoreView view) {
        this.view = view;
    }
}
