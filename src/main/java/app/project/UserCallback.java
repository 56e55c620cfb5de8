/*
 * Retrofit callback that completes a user fetch by updating the presenter's view: progress is
 * always hidden, then a successful response shows the user and anything else shows the empty
 * state.
 */
package app.project;

import android.util.Log;

import com.dratalor.androidutils.models.User;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCallback implements  Callback<User> {
    public final UserPresenter presenter;

    public UserCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        presenter.view.hideProgress();
        if (response.isSuccessful()){

            User user = response.body();
            presenter.view.showUser(user);
        }
        else {
            presenter.view.showEmptyState();
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        // Network or conversion failures land here; they are logged and shown as the empty state.
        Log.d("YYYYY", "Error "+t.getMessage());
        presenter.view.hideProgress();
        presenter.view.showEmptyState();

    }
}
