/*
 * Row tap callback for trial balance rows, typed to TrialBalance.
 */
package app.trialbalance.list;

import com.dratalor.financrr.models.TrialBalance;

import app.adapter.OnItemClickListener;

public interface BalanceItemListener extends OnItemClickListener<TrialBalance> {
}
