/*
 * Handles a task list reply as TaskListCallback does. It hides progress on any outcome and shows
 * the returned list only on a 2xx reply, so a failed or unsuccessful call leaves the view's list
 * untouched.
 */
package app.task.ui.tasks;

import com.dratalor.androidutils.models.Task;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskReloadCallback implements Callback<List<Task>> {
    public final TaskPresenter presenter;

    public TaskReloadCallback(TaskPresenter presenter) {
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
