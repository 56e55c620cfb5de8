/*
 * Only holds the view given to its constructor; the delete and list callbacks reach the fragment
 * by casting this public field.
 */
package app.store.received;

public class ReceivePresenter implements ReceiveMarker {

    // NOTE ============================= View ===============================
    public ReceiveView view;

    // NOTE ============================= Constructor ========================
    public ReceivePresenter(ReceiveView view) {
        this.view = view;
    }

}
