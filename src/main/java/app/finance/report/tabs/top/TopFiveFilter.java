/*
 * Picks the transactions dated in a given year and zero-based month and loads them into the
 * TopFiveFragment's adapter.
 */
package app.finance.report.tabs.top;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TopFiveFilter {
    public TopFiveView view;

    public TopFiveFilter(TopFiveView view) {
        this.view = view;
    }

    public void filterByMonth(List<TransactionResponse> transactions, int year, int month) {
        List<TransactionResponse> filter = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, matching the month the host passes.
        for (TransactionResponse item : transactions) {
            cal.setTime(item.getDate());
            if (cal.get(Calendar.YEAR) == year &&
                    cal.get(Calendar.MONTH) == month) {
                filter.add(item);
            }
        }

        // view must be a TopFiveFragment; its adapter is cleared first so items from the previous
        // month do not remain.
        TopFiveFragment fragment = (TopFiveFragment) view;
        fragment.adapter.clear();
        for (TransactionResponse transaction : filter) {
            fragment.adapter.add(transaction);
        }
    }

}
