/*
 * Last step of sign-in, after the lookup found no backend user and asked for one to be created. A
 * successful create sends the host home, while an error status or a network failure reports
 * sign-in failure through the same host callbacks.
 */
package app.auth;

import com.dratalor.androidutils.models.User;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCreateCallback implements Callback<User> {

    public final AuthScreen host;

    public UserCreateCallback(AuthScreen host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        if (response.isSuccessful()) {
            host.callbacks.navigateHome();
        } else {
            host.callbacks.onSignInFailed();
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        host.callbacks.onSignInFailed();
    }
}
