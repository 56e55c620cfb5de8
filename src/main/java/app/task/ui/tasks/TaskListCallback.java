/*
 * Handles the reply to a task list request. It hides progress whether the call succeeded, failed
 * or returned an error status. Only on a 2xx reply does it pass the returned list to the view's
 * showTasks. Failures show no message.
 */
package app.task.ui.tasks;

import com.dratalor.androidutils.models.Task;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListCallback implements Callback<List<Task>> {
    public final TaskPresenter presenter;

    public TaskListCallback(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<List<Task>> call, Response<List<Task>> response) {
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            presenter.view.showTasks(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<Task>> call, Throwable t) {
        presenter.view.hideProgress();
    }
}
