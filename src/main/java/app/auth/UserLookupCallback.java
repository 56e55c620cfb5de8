package app.auth;

import com.dratalor.androidutils.models.User;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;
import c.e.c.h.p;
import k.b_2;
import k.d_2;
import k.n;

/**
 * A known email goes home; an unknown one (404) gets a new backend user first.
 */
public class UserLookupCallback implements d_2<User> {

    public final AuthScreen host;
    public final p firebaseUser;

    public UserLookupCallback(AuthScreen host, p firebaseUser) {
        this.host = host;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public void a(b_2<User> call, n<User> response) {
        if (response.a()) {
            host.callbacks.navigateHome();
        } else if (response.a.d == 404) {
            User user = new User();
            user.email = firebaseUser.d();
            user.name = firebaseUser.getDisplayName() != null ? firebaseUser.getDisplayName() : user.email.substring(0, user.email.indexOf('@'));
            RetrofitClient.createService(ApiService.class).createUser(user).a(new UserCreateCallback(host));
        } else {
            host.callbacks.onSignInFailed();
        }
    }

    @Override
    public void a(b_2<User> call, Throwable t) {
        host.callbacks.onSignInFailed();
    }
}
