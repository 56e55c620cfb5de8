/*
 * Relays any failed sign-in task to the host screen by calling onSignInFailed on its callbacks,
 * ignoring the exception itself.
 */
package app.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public class SignInFailureListener implements OnFailureListener {

    public final AuthScreen host;

    public SignInFailureListener(AuthScreen host) {
        this.host = host;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        host.callbacks.onSignInFailed();
    }
}
