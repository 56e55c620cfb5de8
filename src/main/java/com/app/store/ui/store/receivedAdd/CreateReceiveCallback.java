package com.app.store.ui.store.receivedAdd;

import com.dratalor.storeapp.models.Receive;

import k.b_2;
import k.n;

public class CreateReceiveCallback implements k.d_2<Receive> {
    public final ReceivedPresenter presenter;

    public CreateReceiveCallback(ReceivedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<Receive> call, n<Receive> response) {
        presenter.view.hideProgressDialog();
        if (response.a()) {
            presenter.view.returnResult(response.b);
        }
    }

    @Override
    public void a(b_2<Receive> call, Throwable t) {
        presenter.view.hideProgressDialog();
    }
}
