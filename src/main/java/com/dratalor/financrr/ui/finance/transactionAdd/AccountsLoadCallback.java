/*
 * Delivers the account list to the transaction form through the presenter's view, closing the
 * progress dialog whatever the outcome.
 */
package com.dratalor.financrr.ui.finance.transactionAdd;

import com.dratalor.financrr.models.Account;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountsLoadCallback implements Callback<List<Account>> {
    public final TransactionAddPresenter presenter;

    public AccountsLoadCallback(TransactionAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
        presenter.view.hideProgressDialog();
        // A reply outside the 2xx range closes the dialog without filling the accounts and without
        // a message.
        if (response.isSuccessful())
            presenter.view.populateAccounts(response.body());
    }

    @Override
    public void onFailure(Call<List<Account>> call, Throwable t) {
        presenter.view.hideProgressDialog();
        // Only a call that gets no reply at all shows this message.
        presenter.view.showMessage("Accounts could not be loaded");
    }
}
