/*
 * A report page that filters the transactions of ReportFragment down to one date. The date label
 * opens a DatePickerFragment, whose choice comes back through onDateSelected. That call updates
 * the label and hands getTransactions() and the date to TransactionFilter, which reports to this
 * fragment as its FilterView.
 */
package app.finance.report.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.Utils;
import app.base.accounts.R;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import app.finance.report.ReportFragment;
import app.transaction.list.TransactionAdapter;
import app.transaction.list.TransactionItemListener;

import java.util.Date;

/**
 * The transactions of one day, today until another day is picked.
 */
public class DailyTransactionFragment extends ReportFragment implements FilterView, TransactionItemListener, View.OnClickListener, DateSelectedListener {
    public TransactionAdapter adapter;
    public TransactionFilter filter;
    public TextView dateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_transaction, container, false);
        adapter = new TransactionAdapter(getContext(), this);
        // The filter and the date label must both exist before the first onDateSelected call
        // below, or that call fails on a null field.
        filter = new TransactionFilter(this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        dateView = view.findViewById(R.id.date);
        dateView.setOnClickListener(this);
        // Using the current time makes today the first date shown.
        onDateSelected(new Date().getTime());
        return view;
    }

    @Override
    public void onClick(View v) {
        DatePickerFragment dialog = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", "Select Date");
        dialog.setArguments(bundle);
        dialog.listener = this;
        dialog.show(getChildFragmentManager(), "DATE");
    }

    @Override
    public void onDateSelected(long date) {
        dateView.setText(Utils.formatDate(new Date(date)));
        // The transactions are fetched again from getTransactions() on every pick and passed whole
        // to the filter.
        filter.filterByDate(getTransactions(), new Date(date));
    }

    /**
     * Taps on transaction rows and their attachments are ignored on this page.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttachmentClick(int position) {
    }
}
