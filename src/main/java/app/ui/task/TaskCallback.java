package app.ui.task;

import com.dratalor.androidutils.models.Task;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskCallback implements Callback<Task> {

    public final TaskPresenter presenter;

    public TaskCallback(TaskPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Task> call, Response<Task> response) {
        // Progress is hidden for every response. The task reaches the view only when response.isSuccessful()
        // holds.
        presenter.view.hideProgress();

        if (response.isSuccessful()){
            presenter.view.finishWithTask(response.body());
        }
    }

    @Override
    public void onFailure(Call<Task> call, Throwable t) {
        // A failure hides progress and tells the user the task was not saved.
        presenter.view.hideProgress();
        presenter.view.showMessage("Error Happened in Saving Task");
    }
}
