package app.task.ui.tasks;

import com.dratalor.androidutils.models.Task;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same handling as TaskListCallback. Progress always clears, tasks are shown only on a 2xx
 * response, and errors stay silent.
 */
public class TaskReloadCallback implements Callback<List<Task>> {
    public final TaskPresenter presenter3;

    public TaskReloadCallback(TaskPresenter presenter3) {
        this.presenter3 = presenter3;
    }

    @Override
    public void onResponse(Call<List<Task>> call, Response<List<Task>> response) {
        presenter3.view.hideProgress();
        if (response.isSuccessful()) {
            presenter3.view.showTasks(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<Task>> call, Throwable t) {
        presenter3.view.hideProgress();
    }
}
