/*
 * Delivers the store list request's reply to StoreReportActivity. The progress dialog is hidden on
 * every outcome, and only a successful response's body reaches showStores; error statuses and
 * network failures end silently.
 */
package app.report;

import com.dratalor.storeapp.models.StoreResponse;
import com.dratalor.storeapp.ui.store.report.StoreReportActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresCallback implements Callback<StoreResponse> {
    public final StoreReportActivity activity;

    public StoresCallback(StoreReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            activity.showStores(response.body());
        }
    }

    @Override
    public void onFailure(Call<StoreResponse> call, Throwable t) {
        activity.hideProgressDialog();
    }
}
