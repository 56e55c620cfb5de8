/*
 * Handles completion of a Firebase auth task and turns it into calls on presenter.view. On success
 * it takes the current user from presenter.auth, fetches an access token without forcing a
 * refresh, and chains an EmailVerificationContinuation for that user. An inner listener reports
 * that step: success calls onVerificationEmailSent, while failure hides progress and shows a
 * toast. A failed outer task likewise hides progress and shows a toast, each toast with duration
 * 3.
 */
package app.signup.verify;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailVerificationContinuation;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Needs a presenter whose view and auth fields are already set, because every callback path reads
 * presenter.view and the outer path reads presenter.auth.
 */
public class VerificationEmailListener implements OnCompleteListener<AuthResult> {

    public final SignupPresenter presenter;

    public VerificationEmailListener(SignupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(Task<AuthResult> t) {
        if(t.isSuccessful()){
            // The user comes from presenter.auth, not from the task's AuthResult.
            FirebaseUser user = presenter.auth.getCurrentUser();
            // When getCurrentUser returns null, the method returns without calling any view
            // method.
            if(user!=null){
                // send a verification email to the newly created user
                FirebaseAuth.getInstance(user.getApp()).getAccessToken(user, false).continueWithTask(new EmailVerificationContinuation(
                        user)).addOnCompleteListener(new OnCompleteListener<Void>() {
                    // This listener is registered without an executor, so Play services runs it on
                    // the main thread, where it can call view methods directly.
                    @Override
                    public void onComplete(Task<Void> task) {
                        if(task.isSuccessful()){
                            presenter.view.onVerificationEmailSent();
                        }else{
                            presenter.view.hideProgress();
                            presenter.view.showToast("Failed to Send Varification Email", 3);
                        }
                    }
                });
            }
        }else{
            presenter.view.hideProgress();
            presenter.view.showToast("Signup Failed", 3);
        }
    }
}
