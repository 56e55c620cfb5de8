/*
 * Puts the workers from the list request into WorkersFragment's adapter, replacing its list
 * reference and refreshing every row.
 */
package app.core.workforce.ui.employee.workers;

import com.dratalor.employeeman.models.Worker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerLoadCallback implements Callback<List<Worker>> {
    public final WorkersFragment fragment;

    public WorkerLoadCallback(WorkersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<Worker>> call, Response<List<Worker>> response) {
        if (response.isSuccessful()) {
            fragment.adapter.workerList = response.body();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Network failures are dropped without notice, as are error statuses above, so the list keeps
     * its earlier rows.
     */
    @Override
    public void onFailure(Call<List<Worker>> call, Throwable t) {
    }
}
