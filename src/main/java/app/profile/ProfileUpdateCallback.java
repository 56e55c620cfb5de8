/*
 * Handles the response to the profile update. It first hides the progress indicator. On HTTP 201
 * it stores the returned user in the fragment, redraws the profile and rebuilds the activity's
 * toolbar and drawer. Any other status, or a failed call, shows a failure toast. It reaches the
 * fragment by casting the presenter's view to ProfileFragment.
 */
package app.profile;

import android.util.Log;
import android.widget.Toast;

import com.dratalor.androidutils.models.User;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUpdateCallback implements Callback<User> {

    public final ProfilePresenter presenter;

    public ProfileUpdateCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        ((ProfileFragment) presenter.view).activity.hideProgress();
        // Only 201 counts as success; any other 2xx status, such as 200, still shows the failure
        // toast.
        if (response.code() == 201) {
            User user = response.body();
            ((ProfileFragment) presenter.view).user = user;
            ((ProfileFragment) presenter.view).showProfile();
            ((ProfileFragment) presenter.view).activity.setupToolbarAndDrawer(user);
        } else {
            Toast.makeText(((ProfileFragment) presenter.view).activity, "Failed to Update User", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        Log.d("HHHH", "JJJJJJ " + t.getMessage());
        ((ProfileFragment) presenter.view).activity.hideProgress();
        Toast.makeText(((ProfileFragment) presenter.view).activity, "Failed to Update User", Toast.LENGTH_SHORT).show();
    }
}
