package app.auth;

import androidx.annotation.NonNull;

import c.e.b.a.k.d_2;

/**
 * Reports every failure the same way; the exception itself is never passed on.
 */
public class SignInFailureListener implements d_2 {

    public final AuthScreen host;

    public SignInFailureListener(AuthScreen host) {
        this.host = host;
    }

    @Override
    public void a(@NonNull Exception e) {
        host.callbacks.onSignInFailed();
    }
}
