package app.finance.ui;

import com.dratalor.financrr.models.ClosingResponse;

import k.n;

public class ClosingCallback implements k.d_2<ClosingResponse> {
    public ClosingCallback(FinancePresenter presenter) {
    }

    @Override
    public void a(k.b_2<ClosingResponse> call, Throwable t) {
    }

    @Override
    public void a(k.b_2<ClosingResponse> call, n<ClosingResponse> response) {
    }
}
