/*
 * Marker interface for the account form view; it declares no methods.
 */
package app.finance.account;

public interface AccountView {
}
