/*
 * Handles the reply to updating a received entry the same way as creation. It hides the progress
 * dialog, then returns the saved entry on a 2xx response.
 */
package com.app.store.ui.store.receivedAdd;

import com.dratalor.storeapp.models.Receive;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateReceiveCallback implements Callback<Receive> {
    public final ReceivedPresenter presenter;

    public UpdateReceiveCallback(ReceivedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Receive> call, Response<Receive> response) {
        presenter.view.hideProgressDialog();
        // On a non-2xx reply the dialog closes and nothing else happens.
        if (response.isSuccessful()) {
            presenter.view.returnResult(response.body());
        }
    }

    /**
     * Network errors only close the dialog.
     */
    @Override
    public void onFailure(Call<Receive> call, Throwable t) {
        presenter.view.hideProgressDialog();
    }
}
