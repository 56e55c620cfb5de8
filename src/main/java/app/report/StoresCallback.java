package app.report;

import com.dratalor.storeapp.models.StoreResponse;
import com.dratalor.storeapp.ui.store.report.StoreReportActivity;

import k.b_2;
import k.d_2;
import k.n;

public class StoresCallback implements d_2<StoreResponse> {
    public final StoreReportActivity activity;

    public StoresCallback(StoreReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<StoreResponse> call, n<StoreResponse> response) {
        activity.hideProgressDialog();
        if (response.a()) {
            activity.showStores(response.b);
        }
    }

    @Override
    public void a(b_2<StoreResponse> call, Throwable t) {
        activity.hideProgressDialog();
    }
}
