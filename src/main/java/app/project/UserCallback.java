package app.project;

import android.util.Log;

import com.dratalor.androidutils.models.User;

import k.b_2;
import k.d_2;
import k.n;

public class UserCallback implements  d_2<User> {
    public final UserPresenter presenter;

    public UserCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<User> call, n<User> response) {
        // Progress is hidden on every response, including unsuccessful ones.
        presenter.view.hideProgress();
        if (response.a()){

            User user = response.b;
            presenter.view.showUser(user);
        }
        else {
            presenter.view.showEmptyState();
        }
    }

    @Override
    public void a(b_2<User> call, Throwable t) {
        Log.d("YYYYY", "Error "+t.getMessage());
        presenter.view.hideProgress();
        presenter.view.showEmptyState();

    }
}
