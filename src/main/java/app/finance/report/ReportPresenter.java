/*
 * Holds the ReportCallback that a response handler uses to update the view.
 */
package app.finance.report;

public class ReportPresenter implements ReportContract {

    public ReportCallback view;

    public ReportPresenter(ReportCallback view) {
        this.view = view;
    }
}
