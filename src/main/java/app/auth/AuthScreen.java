package app.auth;

import c.e.c.h.p;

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

    public void onUserSignedIn(p firebaseUser) {
        RetrofitClient.createService(ApiService.class).getUserByEmail(firebaseUser.d())
                .enqueue(new UserLookupCallback(this, firebaseUser));
    }
}
