package app.auth;

import com.dratalor.androidutils.models.User;

import k.b_2;
import k.d_2;
import k.n;

public class UserCreateCallback implements d_2<User> {

    public final AuthScreen host;

    public UserCreateCallback(AuthScreen host) {
        this.host = host;
    }

    @Override
    public void a(b_2<User> call, n<User> response) {
        if (response.a()) {
            host.callbacks.navigateHome();
        } else {
            host.callbacks.onSignInFailed();
        }
    }

    @Override
    public void a(b_2<User> call, Throwable t) {
        host.callbacks.onSignInFailed();
    }
}
