/*
 * Callbacks an auth screen implements for loading state, colored messages and errors, sign-in and
 * sign-out outcomes, and navigation home.
 */
package app.auth;

public interface AuthCallbacks {

    void showLoading();
    void hideLoading();
    void onSignInSuccess();
    void showMessage(String message, int color);
    void onAccountReady();
    void onUserChanged();
    void onSignInFailed();
    void onSignOut();
    void onRetry();

    void showErrorMessage(String message, int color);

    void navigateHome();
}
