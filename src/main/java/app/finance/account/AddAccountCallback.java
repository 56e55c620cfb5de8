package app.finance.account;

import app.finance.transactions.TransactionsFragment;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.ui.finance.FinanceActivity;

import k.b_2;
import k.d_2;
import k.n;

/**
 * Handles the create request. On success it closes the dialog and hands the new account to the
 * screen. Otherwise it shows an error under the name field.
 */
public class AddAccountCallback implements d_2<Account> {

    public final AccountFormPresenter presenter;

    public AddAccountCallback(final AccountFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<Account> call, n<Account> response) {
        ((AccountFormDialog) presenter.view).hideLoading();

        // A status of 300 is shown as a duplicate name. Every other failure gets a generic
        // message.
        if (response.a()) {
            Account account = response.b;

            ((AccountFormDialog) presenter.view).a(false, false);

            // Under FinanceActivity the activity receives the new account. Otherwise the cast
            // requires callback to be a TransactionsFragment.
            if (((AccountFormDialog) presenter.view).F() instanceof FinanceActivity) {
                ((FinanceActivity) ((AccountFormDialog) presenter.view).F()).addAccount(account);
            }
            else {
                ((TransactionsFragment) ((AccountFormDialog) presenter.view).callback).accountListener.addAccount(account);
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
     * A network failure only hides loading. The dialog stays open with no message.
     */
    @Override
    public void a(b_2<Account> call, Throwable t) {
        ((AccountFormDialog) presenter.view).hideLoading();
    }
}
