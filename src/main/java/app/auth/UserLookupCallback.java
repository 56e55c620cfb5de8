/*
 * Handles the reply to AuthScreen's email lookup and picks one of three outcomes: go home, create
 * the missing backend user, or report failure. The create request is chained from here, so its own
 * callback decides the final screen.
 */
package app.auth;

import com.dratalor.androidutils.models.User;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;
import com.google.firebase.auth.FirebaseUser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A known email goes home; an unknown one (404) gets a new backend user first.
 */
public class UserLookupCallback implements Callback<User> {

    public final AuthScreen host;
    public final FirebaseUser firebaseUser;

    public UserLookupCallback(AuthScreen host, FirebaseUser firebaseUser) {
        this.host = host;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        if (response.isSuccessful()) {
            host.callbacks.navigateHome();
        } else if (response.code() == 404) {
            User user = new User();
            user.email = firebaseUser.getEmail();
            // Without a display name, the name falls back to the text before the first '@' of the
            // email, so a local part of 'sam' becomes the name 'sam'.
            user.name = firebaseUser.getDisplayName() != null ? firebaseUser.getDisplayName() : user.email.substring(0, user.email.indexOf('@'));
            RetrofitClient.createService(ApiService.class).createUser(user).enqueue(new UserCreateCallback(host));
        } else {
            host.callbacks.onSignInFailed();
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        host.callbacks.onSignInFailed();
    }
}
