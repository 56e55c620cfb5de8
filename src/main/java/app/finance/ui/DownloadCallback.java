/*
 * Completes a download requested through FinancePresenter by calling back into the presenter's
 * view. The view saves the body and returns a message; a non-null message is shown as an error. A
 * network failure always shows the fixed text Server Error.
 */
package app.finance.ui;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadCallback implements Callback<ResponseBody> {
    public final FinancePresenter presenter;
    public DownloadCallback(FinancePresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Progress is hidden on both outcomes. The body is saved only when response.isSuccessful() is true,
        // and a null message shows nothing.
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            String message = presenter.view.saveDownload(response.body());
            if(message!=null)
                presenter.view.showError(message);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter.view.hideProgress();
        presenter.view.showError("Server Error");
    }
}
