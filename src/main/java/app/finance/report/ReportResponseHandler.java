package app.finance.report;

import com.dratalor.financrr.models.FinanceResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportResponseHandler implements Callback<FinanceResponce> {
    public final ReportPresenter view;

    public ReportResponseHandler(ReportPresenter view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<FinanceResponce> call, Response<FinanceResponce> response) {
        // Progress is hidden before the result check, so every outcome clears it; only a
        // successful response reaches onDataLoaded; any other shows the error.
        view.view.hideProgress();
        if (response.isSuccessful()) {
            view.view.onDataLoaded(response.body());
        } else {
            view.view.showError();
        }
    }

    @Override
    public void onFailure(Call<FinanceResponce> call, Throwable t) {
        view.view.hideProgress();
        view.view.showError();
    }
}
