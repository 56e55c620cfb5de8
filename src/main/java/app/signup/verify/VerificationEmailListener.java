package app.signup.verify;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailVerificationContinuation;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Needs a presenter whose view and auth fields are already set, because every callback path reads
 * model.view and the outer path reads model.auth.
 */
public class VerificationEmailListener implements OnCompleteListener<AuthResult> {

    public final SignupPresenter model;

    public VerificationEmailListener(SignupPresenter presenter) {
        model = presenter;
    }

    @Override
    public void onComplete(Task<AuthResult> t) {
        if(t.isSuccessful()){
            FirebaseUser user = model.auth.getCurrentUser();
            // With no user, neither branch runs, so no view method is called here.
            if(user!=null){
                // send a verification email to the newly created user
                FirebaseAuth.getInstance(user.getApp()).getAccessToken(user, false).continueWithTask(new EmailVerificationContinuation(
                        user)).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if(task.isSuccessful()){
                            // hideProgress is not called here, so onVerificationEmailSent has to
                            // end the progress display itself.
                            model.view.onVerificationEmailSent();
                        }else{
                            // Progress is hidden before the toast on both failure paths, so the
                            // message is not shown under a spinner.
                            model.view.hideProgress();
                            model.view.showToast("Failed to Send Varification Email", 3);
                        }
                    }
                });
            }
        }else{
            model.view.hideProgress();
            model.view.showToast("Signup Failed", 3);
        }
    }
}
