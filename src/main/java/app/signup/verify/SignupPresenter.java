/*
 * Pairs a SignupView with the default FirebaseAuth instance, both public fields that
 * VerificationEmailListener reads.
 */
package app.signup.verify;

import com.google.firebase.auth.FirebaseAuth;

public class SignupPresenter implements SignupContract{

    public SignupView view;
    public FirebaseAuth auth;

    public SignupPresenter(SignupView view){
        this.view = view;
        auth = FirebaseAuth.getInstance();
    }

}
