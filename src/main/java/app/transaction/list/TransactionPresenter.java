/*
 * Declares no methods; TransactionLoader implements it as its presenter type.
 */
package app.transaction.list;

public interface TransactionPresenter {
}
