/*
 * Handles the Retrofit reply to an account update request sent by the form dialog. A success hides
 * the loading indicator, dismisses the dialog and replaces the account in the list adapter of the
 * hosting fragment. Status 300 is shown as a duplicate name and other error codes as a generic
 * save error under the name field. A network failure only hides the indicator and keeps the dialog
 * open for another try.
 */
package app.finance.account;

import androidx.fragment.app.Fragment;

import app.finance.transactions.TransactionsFragment;
import app.finance.ui.accounts.AccountsFragment;

import com.dratalor.financrr.models.Account;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the update request. The result is routed by the parent fragment's type, not by activity.
 */
public class UpdateAccountCallback implements Callback<Account> {

    public final AccountFormPresenter presenter;

    public UpdateAccountCallback(final AccountFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Account> call, Response<Account> response) {
        ((AccountFormDialog) presenter.view).hideLoading();

        if (response.isSuccessful()) {
            Account account = response.body();

            ((AccountFormDialog) presenter.view).dismiss();
            Fragment frag = ((AccountFormDialog) presenter.view).getParentFragment();
            // Any parent other than AccountsFragment goes through the dialog's callback field,
            // cast to TransactionsFragment.
            if(frag instanceof AccountsFragment) {
                ((AccountsFragment) frag).adapter.updateAccount(account);
            } else {
                ((TransactionsFragment) ((AccountFormDialog) presenter.view).callback).accountAdapter.updateAccount(account);
            }
        } else if (response.code() == 300) {
            ((AccountFormDialog) presenter.view).accountNameInput.requestFocus();
            ((AccountFormDialog) presenter.view).accountNameLayout.setError("Account Already Exist");
        } else {
            ((AccountFormDialog) presenter.view).accountNameInput.requestFocus();
            ((AccountFormDialog) presenter.view).accountNameLayout.setError("Error Happened in Saving Account");
        }
    }

    /**
     * No message is shown here; the form stays filled in, so the user can press Update again.
     */
    @Override
    public void onFailure(Call<Account> call, Throwable t) {
        ((AccountFormDialog) presenter.view).hideLoading();
    }
}
