/*
 * Holds the account view it serves, so callbacks can reach the dialog.
 */
package app.finance.account;

public class AccountFormPresenter implements AccountPresenter {
    public AccountView view;

    public AccountFormPresenter(AccountView view) {
        this.view = view;
    }

}
