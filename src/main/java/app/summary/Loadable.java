/*
 * Marker interface with no methods; SummaryPresenter implements it.
 */
package app.summary;

public interface Loadable {
}
