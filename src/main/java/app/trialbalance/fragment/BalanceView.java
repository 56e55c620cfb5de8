/*
 * Marker type for the view TrialBalancePresenter writes to; declares no methods.
 */
package app.trialbalance.fragment;

public interface BalanceView {
}
