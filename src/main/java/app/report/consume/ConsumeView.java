/*
 * Method-less interface marking the view side of the consumption presenter.
 */
package app.report.consume;

public interface ConsumeView {
}
