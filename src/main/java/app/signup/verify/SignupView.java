/*
 * Screen callbacks for signup; VerificationEmailListener calls hideProgress, showToast and
 * onVerificationEmailSent on them.
 */
package app.signup.verify;

public interface SignupView {

    public void navigateToLogin();
    public void showProgress();
    public void hideProgress();
    public void showToast(String message, int duration);
    public void showError(String error, int duration);
    public void onVerificationEmailSent();
}
