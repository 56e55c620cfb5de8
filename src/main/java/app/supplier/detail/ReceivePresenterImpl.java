/*
 * Holds the Receive view that the load callback drives.
 */
package app.supplier.detail;

public class ReceivePresenterImpl implements ReceivePresenter {
    public ReceiveView view;

    public ReceivePresenterImpl(ReceiveView view) {
        this.view = view;
    }
}
