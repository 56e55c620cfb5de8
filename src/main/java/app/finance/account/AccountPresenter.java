/*
 * Marker interface for account presenters; it declares no methods.
 */
package app.finance.account;

public interface AccountPresenter {
}
