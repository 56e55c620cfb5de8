/*
 * Callback run by DeleteDialogFragment when its yes button is pressed.
 */
package app.ui.delete;

public interface DeleteListener {

    void onConfirm();

}
