/*
 * Lists one month of transactions in a RecyclerView. onCreate reads the full list, year and month
 * from the arguments written by MonthlyTransactionFragment.showDetail, and creates the filter and
 * adapter. onCreateView then attaches the adapter and runs the first filter. The host later calls
 * filter.filterByMonth on the stored list when the month changes.
 */
package app.finance.report.tabs.top;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.accounts.R;
import app.base.accounts.ui.transaction.history.adapter.TransactionHistoryAdapter;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.List;

public class TopFiveFragment extends Fragment implements TransactionHistoryAdapter.TransactionClickListener, TopFiveView {

    public List<TransactionResponse> transactions;
    public TopFiveFilter filter;
    public TransactionHistoryAdapter adapter;
    public int year, month;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_five, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Runs after onCreate, so filter, adapter, transactions, year and month are already set.
        filter.filterByMonth(transactions, year, month);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = new TopFiveFilter(this);
        adapter = new TransactionHistoryAdapter(this);
        // Arguments must be set before the fragment is created, as showDetail does; without
        // TRANSACTION the size call below throws NullPointerException.
        transactions = (List<TransactionResponse>) getArguments().getSerializable("TRANSACTION");
        year = getArguments().getInt("YEAR");
        month = getArguments().getInt("MONTH");
        Log.d("HHHHH", transactions.size() + "");
    }

    @Override
    public void onTransactionClick(TransactionResponse response) {

    }
}
