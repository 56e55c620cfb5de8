/*
 * Marker interface with no methods; AccountsPresenter implements it.
 */
package app.finance.ui.accounts;

public interface AccountContract {
}
