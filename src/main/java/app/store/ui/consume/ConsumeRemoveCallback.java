/*
 * Completes a delete request for one consume record. It hides progress, and on success removes the
 * record from the displayed list and from originalItems, so a later filter does not bring it back.
 */
package app.store.ui.consume;

import androidx.annotation.NonNull;

import com.dratalor.androidutils.models.Consume;

import app.store.ui.BaseStoreFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsumeRemoveCallback implements Callback<Void> {

    /**
     * The record sent for deletion, kept so its row can be found once the server answers.
     */
    public final Consume consume;
    public final ConsumePresenter presenter;

    public ConsumeRemoveCallback(ConsumePresenter presenter, Consume consume) {
        this.presenter = presenter;
        this.consume = consume;
    }

    @Override
    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
        // Only when response.isSuccessful() holds is the row removed; on any other response or on failure,
        // only the progress is hidden.
        if (!response.isSuccessful()) {
            return;
        }
        // The row is looked up by id because the list may have been filtered or changed since the
        // delete started; -1 means it is not shown now.
        int position = ((ConsumeFragment) presenter.view).adapter.findPosition(consume);
        if (position != -1) ((ConsumeFragment) presenter.view).adapter.remove(position);
        // originalItems is null until a load or a filter sets it, and the check then skips this
        // removal.
        if (((ConsumeFragment) presenter.view).adapter.originalItems != null) ((ConsumeFragment) presenter.view).adapter.originalItems.remove(consume);
    }

    @Override
    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
    }
}
