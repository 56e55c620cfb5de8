package app.store.consumed;

import android.util.Log;

import app.net.RetrofitClient;
import app.network.CivilApiService;

import com.dratalor.androidutils.models.Task;

import java.util.List;

import k.b_2;
import k.n;

public class ConsumedPresenter implements ConsumedMarker {

    // NOTE -------------------- View ---------------------
    public ConsumedView view;

    // NOTE -------------------- Constructor ---------------------
    public ConsumedPresenter(ConsumedView view) {
        this.view = view;
    }


    /**
     * No progress is shown here. A failed or unsuccessful request leaves the view unchanged, so no
     * task list appears.
     */
    public void loadTasks(final String project_id) {

        final CivilApiService civilApiService = RetrofitClient.create(CivilApiService.class);
        civilApiService.listTasks(project_id).a(new k.d_2<List<Task>>() {
            @Override
            public void a(b_2<List<Task>> call, n<List<Task>> response) {
                if (response.a()) {
                    view.showTasks(response.b);
                }
            }

            @Override
            public void a(b_2<List<Task>> call, Throwable t) {
                // A transport failure is only logged. The view is never told.
                Log.d("HHHHH", "Fail");
            }
        });
    }


}
