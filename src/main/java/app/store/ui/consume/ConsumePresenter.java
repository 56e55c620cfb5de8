package app.store.ui.consume;

import androidx.annotation.NonNull;

import com.dratalor.androidutils.models.Consume;

import java.util.List;

import app.network.CivilApiService;
import app.store.ui.BaseStoreFragment;
import app.net.RetrofitClient;
import k.b_2;
import k.d_2;
import k.n;

public class ConsumePresenter implements ConsumeContract {


    /**
     * Although typed as ConsumeScreen, it is cast to BaseStoreFragment and ConsumeFragment in the
     * callbacks, so it must be both.
     */
    public ConsumeScreen view;

    public ConsumePresenter(ConsumeScreen view) {
        this.view = view;
    }


    public void loadConsumes(String projectId) {
        CivilApiService service = RetrofitClient.create(CivilApiService.class);
        b_2<List<Consume>> call = service.listConsumes(projectId);
        // Progress is hidden in both callbacks. The items are replaced only when response.a()
        // holds; otherwise the adapter keeps its current list.
        call.a(new d_2<List<Consume>>() {
            @Override
            public void a(@NonNull b_2<List<Consume>> call, @NonNull n<List<Consume>> response) {

                ((BaseStoreFragment) view).storeActivity.hideProgress();

                if (!response.a()) {
                    return;
                }

                List<Consume> consumes = response.b;
                ((ConsumeFragment) view).adapter.setItems(consumes);
                ((ConsumeFragment) view).adapter.originalItems = consumes;
            }

            @Override
            public void a(@NonNull b_2<List<Consume>> call, @NonNull Throwable t) {
                ((BaseStoreFragment) view).storeActivity.hideProgress();

            }
        });
    }
}
