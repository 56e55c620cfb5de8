/*
 * Scans transactions for those dated in the given year and month, then sets the monthly fragment's
 * status text to its current title.
 */
package app.finance.report.tabs;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthlyHeaderUpdater {
    public TabContract fragment;

    public MonthlyHeaderUpdater(TabContract fragment) {
        this.fragment = fragment;
    }

    public void filterAndRefresh(List<TransactionResponse> transactions, int year, int month) {
        List<TransactionResponse> filter = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        for (TransactionResponse item : transactions) {
            cal.setTime(item.getDate());
            // Month is the zero-based Calendar.MONTH, so January is 0; one Calendar instance is
            // reused for every item.
            if (cal.get(Calendar.YEAR) == year &&
                    cal.get(Calendar.MONTH) == month) {
                filter.add(item);
            }
        }
        // Requires the TabContract passed in to be a MonthlyTransactionFragment.
        MonthlyTransactionFragment monthlyFragment = (MonthlyTransactionFragment) fragment;
        monthlyFragment.statusView.setText(monthlyFragment.formatTitle());

    }
}
