package app.finance.account;

import androidx.fragment.app.Fragment;

import app.finance.transactions.TransactionsFragment;
import app.finance.ui.accounts.AccountsFragment;

import com.dratalor.financrr.models.Account;

import k.b_2;
import k.d_2;
import k.n;

/**
 * Handles the update request. The result is routed by the type of v rather than by activity.
 */
public class UpdateAccountCallback implements d_2<Account> {

    public final AccountFormPresenter presenter;

    public UpdateAccountCallback(final AccountFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<Account> call, n<Account> response) {
        ((AccountFormDialog) presenter.view).hideLoading();

        // A status of 300 is shown as a duplicate name. Any other failure gets a generic message.
        if (response.a()) {
            Account account = response.b;

            ((AccountFormDialog) presenter.view).a(false, false);
            Fragment frag = ((AccountFormDialog) presenter.view).v;
            // AccountsFragment updates its adapter directly. Any other fragment type must be a
            // TransactionsFragment, or the cast throws.
            if(frag instanceof AccountsFragment) {
                ((AccountsFragment) frag).adapter.updateAccount(account);
            } else {
                ((TransactionsFragment) ((AccountFormDialog) presenter.view).callback).accountListener.updateAccount(account);
            }
        } else if (response.a.d == 300) {
            ((AccountFormDialog) presenter.view).accountNameInput.requestFocus();
            ((AccountFormDialog) presenter.view).accountNameLayout.setError("Account Already Exist");
        } else {
            ((AccountFormDialog) presenter.view).accountNameInput.requestFocus();
            ((AccountFormDialog) presenter.view).accountNameLayout.setError("Error Happened in Saving Account");
        }
    }

    /**
     * On failure only the loading indicator is hidden, and the form stays open.
     */
    @Override
    public void a(b_2<Account> call, Throwable t) {
        ((AccountFormDialog) presenter.view).hideLoading();
    }
}
