/*
 * Holds the form view that the receive callbacks report back to.
 */
package com.app.store.ui.store.receivedAdd;

public class ReceivedPresenter {
    public ReceivedView view;

    public ReceivedPresenter(ReceivedView view) {
        this.view = view;
    }
}
