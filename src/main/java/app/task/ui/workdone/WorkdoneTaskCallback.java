/*
 * Handles a single-task reply for the workdone form. Progress is hidden on every outcome, and on a
 * 2xx reply the returned task goes to the view's showTask. Failures show nothing.
 */
package app.task.ui.workdone;

import com.dratalor.androidutils.models.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkdoneTaskCallback implements Callback<Task> {
    public final WorkdonePresenter presenter;

    public WorkdoneTaskCallback(WorkdonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Task> call, Response<Task> response) {
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            presenter.view.showTask(response.body());
        }
    }

    @Override
    public void onFailure(Call<Task> call, Throwable t) {
        presenter.view.hideProgress();
    }
}
