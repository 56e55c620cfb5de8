/*
 * Finishes a transaction save: the progress dialog closes in every case, then either the saved
 * transaction goes back to the screen or a message is shown.
 */
package com.dratalor.financrr.ui.finance.transactionAdd;

import com.dratalor.financrr.models.TransactionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionSaveCallback implements Callback<TransactionResponse> {
    public final TransactionAddPresenter presenter;

    public TransactionSaveCallback(TransactionAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
        presenter.view.hideProgressDialog();
        // Any 2xx reply counts as success here, whereas SaveWorkerCallback accepts only 201.
        if (response.isSuccessful())
            presenter.view.returnResult(response.body());
        else
            presenter.view.showMessage("Error Happened in Saving Transaction");
    }

    @Override
    public void onFailure(Call<TransactionResponse> call, Throwable t) {
        presenter.view.hideProgressDialog();
        // A call with no reply shows the same text as a rejected one.
        presenter.view.showMessage("Error Happened in Saving Transaction");
    }
}
