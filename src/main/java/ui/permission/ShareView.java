/*
 * Callbacks that SharePresenter uses to show progress and messages and to report a successful
 * share.
 */
package ui.permission;

public interface ShareView {
    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void onSuccess();
}
