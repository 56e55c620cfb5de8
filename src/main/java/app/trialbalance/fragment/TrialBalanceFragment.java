/*
 * Shows one month's trial balance for transactions passed in the fragment's arguments. onCreate
 * reads the list, year and month from the Bundle and builds the presenter and an adapter with no
 * listener. onCreateView attaches the adapter and has the presenter compute and fill the rows.
 */
package app.trialbalance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.List;

import app.ids.IdRes;
import app.ids.Layout;
import app.trialbalance.list.TrialBalanceAdapter;

public class TrialBalanceFragment extends Fragment implements BalanceView {

    public TrialBalanceAdapter adapter;
    public TrialBalancePresenter presenter;
    public List<TransactionResponse> transactions;
    public int year;
    public int month;

    public TrialBalanceFragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layout.fragment_trial_balance, container, false);
        RecyclerView recyclerView = view.findViewById(IdRes.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Uses presenter, adapter and the bundle fields from onCreate. The adapter is attached
        // first so the presenter's refresh reaches this list.
        presenter.showBalances(transactions, year, month);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TrialBalancePresenter(this);
        // Arguments must have been set: a missing Bundle fails here, and a missing int key reads
        // as 0. MONTH must use Calendar.MONTH numbering, 0 for January, to match the presenter's
        // check.
        Bundle bundle = getArguments();
        transactions = (List<TransactionResponse>) bundle.getSerializable("TRANSACTION");
        year = bundle.getInt("YEAR");
        month = bundle.getInt("MONTH");
        // With a null listener, row taps reach nothing.
        adapter = new TrialBalanceAdapter(getContext(),null);
    }
}
