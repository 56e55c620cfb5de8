package app.finance.ui;

import g.h0;

import k.n;

public class ErrorCallback implements k.d_2<h0> {
    public final FinancePresenter presenter;
    public ErrorCallback(FinancePresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void a(k.b_2<h0> call, n<h0> response) {
        // Progress is hidden on both outcomes. The body is parsed only when response.a() is true,
        // and a null message shows nothing.
        presenter.view.hideProgress();
        if (response.a()) {
            String message = presenter.view.parseErrorBody(response.b);
            if(message!=null)
                presenter.view.showError(message);
        }
    }

    @Override
    public void a(k.b_2<h0> call, Throwable t) {
        presenter.view.hideProgress();
        presenter.view.showError("Server Error");
    }
}
