/*
 * Empty interface; MonthlyHeaderUpdater casts its TabContract to MonthlyTransactionFragment.
 */
package app.finance.report.tabs;

public interface TabContract {
}
