/*
 * Shows a trial balance for every account of the host activity over the transactions that
 * ReportFragment supplies. onCreate builds the presenter and an adapter that reports row taps to
 * this fragment. onCreateView attaches the adapter and asks the presenter to fill it.
 */
package app.trialbalance.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.report.ReportFragment;
import app.ids.IdRes;
import app.ids.Layout;

public class TrialBalanceListFragment extends ReportFragment implements BalanceListView, BalanceItemListener {

    public TrialBalanceListPresenter presenter;
    public TrialBalanceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the trial balance layout, which must contain recycler_view.
        View view = inflater.inflate(Layout.fragment_trial_balance, container, false);
        RecyclerView recyclerView = view.findViewById(IdRes.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Uses presenter and adapter from onCreate. Every account from the activity gets a row,
        // even one with no transactions.
        presenter.showBalances(activity.getAccounts(), getTransactions());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TrialBalanceListPresenter(this);
        adapter = new TrialBalanceAdapter(getContext(), this);
    }

    @Override
    public void onItemClick(int position) {

    }

}
