package app.finance.report;

import com.dratalor.financrr.models.FinanceResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportResponseHandler implements Callback<FinanceResponce> {
    public final ReportPresenter presenter;

    public ReportResponseHandler(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<FinanceResponce> call, Response<FinanceResponce> response) {
        // Progress is hidden before the result check, so every outcome clears it; only a
        // successful response reaches onDataLoaded; any other shows the error.
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            presenter.view.onDataLoaded(response.body());
        } else {
            presenter.view.showError();
        }
    }

    @Override
    public void onFailure(Call<FinanceResponce> call, Throwable t) {
        presenter.view.hideProgress();
        presenter.view.showError();
    }
}
