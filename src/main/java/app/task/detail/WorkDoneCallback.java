/*
 * Retrofit callback for a list of WorkDone records. On every response and on failure it first
 * hides the progress indicator on the presenter's view. A successful body then goes to
 * showWorkDone.
 */
package app.task.detail;

import com.dratalor.tasker.models.WorkDone;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkDoneCallback implements Callback<List<WorkDone>> {

    public final WorkDonePresenterImpl presenter;

    public WorkDoneCallback(WorkDonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<List<WorkDone>> call, Response<List<WorkDone>> response) {
        presenter.view.hideProgress();

        // Only when response.isSuccessful() holds is the list passed on; otherwise nothing is redrawn.
        if (response.isSuccessful()) {
            presenter.view.showWorkDone(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<WorkDone>> call, Throwable t) {
        // A transport failure only hides progress and gives the view no error message.
        presenter.view.hideProgress();
    }
}
