/*
 * Handles the reply to a task delete request by hiding the progress indicator on every outcome
 * and, on success, removing the returned task from the hosting TaskActivity. It reaches the
 * activity by casting the presenter's view to TaskPagerFragment, so the presenter must have been
 * built with that fragment.
 */
package app.task.ui.tasklist;

import com.dratalor.androidutils.models.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDeleteCallback implements Callback<Task> {
    public final TaskPagerPresenter presenter;

    public TaskDeleteCallback(TaskPagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Task> call, Response<Task> response) {
        ((TaskPagerFragment)presenter.view).activity.hideProgress();
        // An HTTP error reply leaves the list unchanged, and only a 2xx reply passes its body to
        // removeTask.
        if (response.isSuccessful()) {
            ((TaskPagerFragment)presenter.view).activity.removeTask(response.body());
        }
    }

    @Override
    public void onFailure(Call<Task> call, Throwable t) {
        ((TaskPagerFragment)presenter.view).activity.hideProgress();
    }
}
