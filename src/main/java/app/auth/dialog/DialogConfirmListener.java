/*
 * Single callback the info dialog calls when its OK button is clicked.
 */
package app.auth.dialog;

public interface DialogConfirmListener {
    public void onConfirm();
}
