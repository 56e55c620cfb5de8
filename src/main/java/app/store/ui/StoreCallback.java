package app.store.ui;

import androidx.annotation.NonNull;

import g.h0;

import k.b_2;
import k.d_2;
import k.n;

public class StoreCallback implements d_2<h0> {
    public final StorePresenter presenter;

    public StoreCallback(StorePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void a(@NonNull b_2<h0> call, @NonNull n<h0> response) {
        // hideProgress runs first in both callbacks, whatever the outcome, so the indicator is
        // always cleared.
        presenter.view.hideProgress();
        if (response.a()) {
            h0 responseBody = response.b;
            String imagePath = presenter.view.readBody(responseBody);
            // A null path from readBody shows nothing and reports no error.
            if (imagePath != null) {
                presenter.view.showImage(imagePath);
            }
        } else {
            presenter.view.showError();
        }
    }

    @Override
    public void a(@NonNull b_2<h0> call, @NonNull Throwable t) {
        presenter.view.hideProgress();
        presenter.view.showError();
    }
}
