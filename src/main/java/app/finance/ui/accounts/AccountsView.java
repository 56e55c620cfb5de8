package app.finance.ui.accounts;

import com.dratalor.financrr.models.Account;

import java.util.List;

public interface AccountsView{
    void onAccountClicked(Account account);
    void showAccounts(List<Account> accounts);
    /**
     * Called by AccountsPresenter only when the delete response's isSuccessful() is true.
     */
    void onAccountDeleted(Account account);
    void onEditAccount(Account account);
    void onDeleteAccount(Account account);
    void showProgress();
    void hideProgress();
    void showEmpty();
}
