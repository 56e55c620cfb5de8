/*
 * Starts the backend side of sign-in for a Firebase user. It looks the user up by email and leaves
 * the reply to UserLookupCallback, which reaches the screen only through the shared callbacks
 * field.
 */
package app.auth;

import com.google.firebase.auth.FirebaseUser;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;

/**
 * Sign-in controller: once Firebase has a user, it makes sure the backend has one for the same
 * email, then sends the screen home.
 */
public class AuthScreen {

    public AuthCallbacks callbacks;

    public AuthScreen(AuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void onUserSignedIn(FirebaseUser firebaseUser) {
        RetrofitClient.createService(ApiService.class).getUserByEmail(firebaseUser.getEmail())
                .enqueue(new UserLookupCallback(this, firebaseUser));
    }
}
