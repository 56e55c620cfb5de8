/*
 * Marker interface with no methods; FinancePresenter implements it.
 */
package app.finance.ui;

public interface PresenterBase {
}
