/*
 * Keeps a reference to its summary view and does no work of its own.
 */
package app.report.store;

public class StoreSummaryPresenter {
    public StoreSummaryView view;

    public StoreSummaryPresenter(StoreSummaryView view) {
        this.view = view;
    }

}
