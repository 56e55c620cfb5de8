/*
 * Handles the reply to a request for workers, hiding progress in every case and passing a 2xx body
 * to the view's showWorkers.
 */
package attendance.worker;

import com.dratalor.employeeman.models.Worker;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class WorkerListCallback implements Callback<List<Worker>> {

    public final AttendancePresenterImpl presenter;

    public WorkerListCallback(AttendancePresenterImpl presenter) {

        this.presenter = presenter;
    }

    public void onResponse(Call<List<Worker>> call, Response<List<Worker>> response) {
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            presenter.view.showWorkers(response.body());
        }
    }

    /**
     * A failed request only hides progress; no error or empty state is shown.
     */
    public void onFailure(Call<List<Worker>> call, Throwable t) {
        presenter.view.hideProgress();
    }
}
