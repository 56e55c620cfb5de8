/*
 * Empty marker interface that ReportPresenter implements; it declares no methods.
 */
package app.finance.report;

public interface ReportContract {
}
