/*
 * Handles the server reply to a Receive list load. It hides the progress indicator first on
 * success and on failure. Only a successful response hands its body to the view. A failed response
 * leaves the view's current list as it is.
 */
package app.supplier.detail;

import com.dratalor.storeapp.models.Receive;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveLoadCallback implements Callback<List<Receive>> {
    public final ReceivePresenterImpl presenter;

    public ReceiveLoadCallback(ReceivePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<List<Receive>> call, Response<List<Receive>> response) {
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            presenter.view.showReceives(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<Receive>> call, Throwable t) {
        presenter.view.hideProgress();
    }
}
