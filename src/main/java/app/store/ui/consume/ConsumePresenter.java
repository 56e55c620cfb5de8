/*
 * Fetches a project's consume records and puts them into the consume fragment's list. The
 * callbacks cast view to BaseStoreFragment and to ConsumeFragment. The screen passed in must
 * therefore be a ConsumeFragment whose storeActivity is set.
 */
package app.store.ui.consume;

import androidx.annotation.NonNull;

import com.dratalor.androidutils.models.Consume;

import java.util.List;

import app.network.CivilApiService;
import app.store.ui.BaseStoreFragment;
import app.net.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsumePresenter implements ConsumeContract {


    /**
     * ConsumeRemoveCallback also reads this field and reaches the fragment through the same casts.
     */
    public ConsumeScreen view;

    public ConsumePresenter(ConsumeScreen view) {
        this.view = view;
    }


    /**
     * Returns at once; the request is enqueued, and one of the two callbacks runs later.
     */
    public void loadConsumes(String projectId) {
        // Progress is hidden in both callbacks. The items are replaced only when response.isSuccessful()
        // holds; otherwise the adapter keeps its current list.
        RetrofitClient.create(CivilApiService.class).listConsumes(projectId).enqueue(new Callback<List<Consume>>() {
            @Override
            public void onResponse(@NonNull Call<List<Consume>> call, @NonNull Response<List<Consume>> response) {

                ((BaseStoreFragment) view).storeActivity.hideProgress();

                if (!response.isSuccessful()) {
                    return;
                }

                // The same list object becomes both the displayed items and originalItems, so a
                // later filter starts from this full result.
                List<Consume> consumes = response.body();
                ((ConsumeFragment) view).adapter.setItems(consumes);
                ((ConsumeFragment) view).adapter.originalItems = consumes;
            }

            @Override
            public void onFailure(@NonNull Call<List<Consume>> call, @NonNull Throwable t) {
                ((BaseStoreFragment) view).storeActivity.hideProgress();

            }
        });
    }
}
