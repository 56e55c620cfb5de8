/*
 * Empty interface; TransactionFilter casts its FilterView to DailyTransactionFragment.
 */
package app.finance.report.filter;

public interface FilterView {
}
