/*
 * Marker type for the view TrialBalanceListPresenter writes to; declares no methods.
 */
package app.trialbalance.list;

public interface BalanceListView {
}
