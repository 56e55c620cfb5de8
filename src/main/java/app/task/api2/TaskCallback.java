/*
 * Retrofit callback for loading a single Task. Whether the call succeeds, returns an error status
 * or fails, it first hides the progress indicator on the presenter's view. Only a successful body
 * is passed to showTask.
 */
package app.task.api2;

import com.dratalor.androidutils.models.Task;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskCallback implements Callback<Task> {

    public final TaskPresenterImpl presenter;

    public TaskCallback(TaskPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Task> call, Response<Task> response) {
        presenter.view.hideProgress();

        // showTask runs only when response.isSuccessful() holds; otherwise the screen keeps whatever it
        // showed.
        if (response.isSuccessful()) {
            presenter.view.showTask(response.body());
        }
    }

    @Override
    public void onFailure(Call<Task> call, Throwable t) {
        // A transport failure only hides progress and sends no message to the view.
        presenter.view.hideProgress();
    }
}
