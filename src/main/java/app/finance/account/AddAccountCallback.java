/*
 * Handles the Retrofit reply to an account create request sent by the form dialog. Each reply
 * first hides the loading indicator. A success dismisses the dialog and hands the new account to
 * the hosting FinanceActivity, or else to the transactions fragment's account adapter. Status 300
 * is reported as a duplicate name and any other error as a generic save error, both under the name
 * field. A network failure only hides the indicator and leaves the dialog open.
 */
package app.finance.account;

import app.finance.transactions.TransactionsFragment;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.ui.finance.FinanceActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAccountCallback implements Callback<Account> {

    public final AccountFormPresenter presenter;

    public AddAccountCallback(final AccountFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Account> call, Response<Account> response) {
        ((AccountFormDialog) presenter.view).hideLoading();

        // isSuccessful covers only 2xx codes, so a 300 reply falls through to the duplicate-name
        // branch.
        if (response.isSuccessful()) {
            Account account = response.body();

            ((AccountFormDialog) presenter.view).dismiss();

            // Routing depends on the host activity, unlike the update callback, which goes by the
            // parent fragment.
            if (((AccountFormDialog) presenter.view).getActivity() instanceof FinanceActivity) {
                ((FinanceActivity) ((AccountFormDialog) presenter.view).getActivity()).addAccount(account);
            }
            else {
                ((TransactionsFragment) ((AccountFormDialog) presenter.view).callback).accountAdapter.addAccount(account);
            }
        } else if (response.code() == 300) {
            ((AccountFormDialog) presenter.view).accountNameInput.requestFocus();
            ((AccountFormDialog) presenter.view).accountNameLayout.setError("Account Already Exist");
        } else {
            ((AccountFormDialog) presenter.view).accountNameInput.requestFocus();
            ((AccountFormDialog) presenter.view).accountNameLayout.setError("Error Happened in Saving Account");
        }
    }

    @Override
    public void onFailure(Call<Account> call, Throwable t) {
        ((AccountFormDialog) presenter.view).hideLoading();
    }
}
