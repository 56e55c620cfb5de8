/*
 * Loads the shared projects for a user with an asynchronous Retrofit call. On a 2xx response it
 * puts the body into the fragment's adapter and refreshes the list. Retrofit on Android delivers
 * callbacks on the main thread, so the adapter is updated there.
 */
package app.dradevel;

import com.dratalor.androidutils.models.SharedProject;

import java.util.List;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharedProjectPresenter implements SharedProjectContract{

    public SharedProjectView view;

    public SharedProjectPresenter(SharedProjectView view) {
        this.view = view;
    }

    /**
     * enqueue returns at once; the list changes only when onResponse runs later.
     */
    public void loadDradeVel(String userId) {
        RetrofitClient.create(ApiService.class)
                .getDradeVel(userId)
                .enqueue(new Callback<List<SharedProject>>() {
                    @Override
                    public void onResponse(Call<List<SharedProject>> call, Response<List<SharedProject>> response) {
                        // A non-2xx response leaves the current list and the screen unchanged.
                        if (response.isSuccessful()) {
                            ((DradeVelFragment) view).adapter.projects = response.body();
                            ((DradeVelFragment) view).adapter.notifyDataSetChanged();
                        }
                    }

                    // On a network or parsing failure the list stays as it was and no message is
                    // shown.
                    @Override
                    public void onFailure(Call<List<SharedProject>> call, Throwable t) {

                    }
                });
    }
}
