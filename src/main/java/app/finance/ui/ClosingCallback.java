/*
 * Retrofit Callback for ClosingResponse, the type returned by ProjectApi.getClosing; Retrofit
 * calls onResponse for any HTTP reply and onFailure for network or conversion errors.
 */
package app.finance.ui;

import com.dratalor.financrr.models.ClosingResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClosingCallback implements Callback<ClosingResponse> {
    public ClosingCallback(FinancePresenter presenter) {
    }

    @Override
    public void onFailure(Call<ClosingResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<ClosingResponse> call, Response<ClosingResponse> response) {
    }
}
