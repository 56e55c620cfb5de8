/*
 * Loads the task list for a project and passes it to its view. loadTasks builds a service from
 * RetrofitClient and enqueues the listTasks request; a successful body goes to view.showTasks. The
 * view is set in the constructor and kept in a public field, which ConsumeSaveCallback also reads.
 */
package app.store.consumed;

import android.util.Log;

import app.net.RetrofitClient;
import app.network.CivilApiService;

import com.dratalor.androidutils.models.Task;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsumedPresenter implements ConsumedMarker {

    // NOTE -------------------- View ---------------------
    public ConsumedView view;

    // NOTE -------------------- Constructor ---------------------
    public ConsumedPresenter(ConsumedView view) {
        this.view = view;
    }


    public void loadTasks(final String projectId) {

        RetrofitClient.create(CivilApiService.class).listTasks(projectId).enqueue(new Callback<List<Task>>() {
            @Override
            public void onResponse(Call<List<Task>> call, Response<List<Task>> response) {
                // An unsuccessful HTTP response is ignored and a transport failure is only logged,
                // so in both cases the view gets no callback.
                if (response.isSuccessful()) {
                    view.showTasks(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Task>> call, Throwable t) {
                Log.d("HHHHH", "Fail");
            }
        });
    }


}
