/*
 * Handles the server's reply to creating a consume entry. It clears the progress on the
 * presenter's view, and on a 2xx response it hands the created entry back to that view.
 */
package app.store.consumed;

import android.util.Log;

import com.dratalor.androidutils.models.Consume;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsumeCreateCallback implements Callback<Consume> {

    /**
     * The view is reached through presenter.view at reply time, so that field must be set before
     * the call returns.
     */
    public final ConsumedPresenter presenter;

    public ConsumeCreateCallback(ConsumedPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onResponse(Call<Consume> call, Response<Consume> response) {
        // Progress is hidden before branching, so the spinner clears on success and on failure
        // alike.
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            // response.body() is the parsed Consume from the server, passed to the view as the new
            // entry.
            presenter.view.returnConsume(response.body());
            Log.d("FATHER", "Success");
        } else {
            // A failed response is only logged. Nothing is shown to the user.
            Log.d("FATHER", "Failed " + response.code());
        }
    }

    /**
     * Reached on network or conversion errors, not on HTTP error codes. The message is logged and
     * the progress is hidden.
     */
    @Override
    public void onFailure(Call<Consume> call, Throwable t) {
        Log.d("FATHER", "Failed " + t.getMessage());
        presenter.view.hideProgress();
    }
}
