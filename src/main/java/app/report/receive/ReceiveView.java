/*
 * Method-less interface marking the view side of the receive presenter.
 */
package app.report.receive;

public interface ReceiveView {
}
