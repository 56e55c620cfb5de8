package app.finance.report.filter;

import static app.ads.Utils.formatDate;

import app.base.accounts.ui.finance.list.TransactionAdapter;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionFilter {
    public FilterView view;

    public TransactionFilter(FilterView view) {
        this.view = view;
    }

    public void filterByDate(List<TransactionResponse> items, Date date) {
        List<TransactionResponse> filter = new ArrayList<>();

        for (TransactionResponse transaction : items) {
            // A transaction matches when formatDate renders both dates to equal strings, so the
            // granularity follows formatDate.
            if (formatDate(date).equals(formatDate(transaction.getDate())))
                filter.add(transaction);
        }
        // view must be a DailyTransactionFragment or this cast throws; the adapter's items are
        // replaced by the matches.
        DailyTransactionFragment dailyTransactionFragment = (DailyTransactionFragment) view;
        TransactionAdapter adapter = dailyTransactionFragment.adapter;
        adapter.items = filter;
        adapter.notifyDataSetChanged();
    }

}
