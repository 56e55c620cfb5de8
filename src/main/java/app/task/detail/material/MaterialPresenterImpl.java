/*
 * Loads a task's materials over the network and pushes them into the fragment's adapter.
 * loadMaterials shows the activity's progress indicator and enqueues an asynchronous Retrofit call
 * keyed by the task's project and id. It hides the indicator whether the call succeeds or fails.
 */
package app.task.detail.material;

import com.dratalor.androidutils.models.Task;
import com.dratalor.tasker.models.Material;

import app.task.api.TaskApi;
import app.task.detail.BaseTaskFragment;
import app.net.RetrofitClient;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialPresenterImpl implements MaterialPresenter {

    public MaterialView view;

    public MaterialPresenterImpl(MaterialView view) {
        this.view = view;
    }

    /**
     * task must be non-null, and view must be a MaterialFragment whose activity is set; otherwise
     * the casts or dereferences throw.
     */
    public void loadMaterials(Task task) {
        TaskApi api = RetrofitClient.create(TaskApi.class);

        ((BaseTaskFragment) view).activity.showProgress();
        api.listMaterials(
                task.getProject(), task.get_id()
        ).enqueue(new Callback<List<Material>>() {
            @Override
            public void onResponse(Call<List<Material>> call,
                          Response<List<Material>> response) {
                ((BaseTaskFragment) view).activity.hideProgress();
                // The list is replaced only when response.isSuccessful() holds; otherwise the previous
                // materials stay shown.
                if (response.isSuccessful()) {
                    ((MaterialFragment) view).adapter.materials = response.body();
                    ((MaterialFragment) view).adapter.notifyDataSetChanged();
                }
            }

            // A transport failure only hides progress, and the adapter keeps its current list.
            @Override
            public void onFailure(Call<List<Material>> call, Throwable t) {
                ((BaseTaskFragment) view).activity.hideProgress();
            }
        });
    }
}
