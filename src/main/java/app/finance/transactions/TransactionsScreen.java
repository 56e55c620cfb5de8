/*
 * Marker interface with no methods; AccountsFragment and TransactionsFragment implement it.
 */
package app.finance.transactions;

public interface TransactionsScreen {
}
