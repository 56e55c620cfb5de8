/*
 * Method-less interface marking the view side of the store summary presenter.
 */
package app.report.store;

public interface StoreSummaryView {
}
