/*
 * Filters receive and consume records down to one calendar month and year, then hands the results
 * to the monthly report fragment. The month is zero-based, matching Calendar.MONTH. After
 * filtering, the presenter writes the lists into the fragment's fields, updates the title, and
 * refreshes each tab whose presenter already exists.
 */
package app.report.monthly;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.storeapp.models.Receive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthlyPresenter {
    public MonthlyContract view;

    public MonthlyPresenter(MonthlyContract view) {
        this.view = view;
    }

    /**
     * Both input lists are scanned in full; for example month 0 with year 2024 keeps only records
     * dated in January 2024.
     */
    public void applyMonth(List<Receive> receiveList, List<Consume> consumeList, int month, int year) {
        List<Receive> receives = new ArrayList<>();
        List<Consume> consumes = new ArrayList<>();
        // One Calendar is reused for every record, and setTime overwrites its previous state on
        // each pass.
        Calendar calendar = Calendar.getInstance();
        for (Receive receive : receiveList) {
            calendar.setTime(receive.getDate());
            // A record dated March 2023 checked against month 2, year 2024 fails the year test and
            // is skipped before the month is compared.
            if (calendar.get(Calendar.YEAR) != year) continue;
            else if (calendar.get(Calendar.MONTH) != month) continue;
            receives.add(receive);

        }
        for (Consume consume : consumeList) {
            calendar.setTime(consume.getDate());
            if (calendar.get(Calendar.YEAR) != year) continue;
            else if (calendar.get(Calendar.MONTH) != month) continue;
            consumes.add(consume);
        }
        // The cast only works when the view is a MonthlyReportFragment; any other MonthlyContract
        // implementation would throw ClassCastException here.
        MonthlyReportFragment fragment = (MonthlyReportFragment) view;
        fragment.statusText.setText(fragment.getMonthTitle());
        // The lists are stored before the tabs refresh because each tab reads them back through
        // host.
        fragment.receivedList = receives;
        fragment.consumedList = consumes;
        // Tabs whose presenters are not created yet are skipped
        if (fragment.summaryTab.presenter != null) fragment.summaryTab.presenter.reportAll(fragment.summaryTab.host.receivedList, fragment.summaryTab.host.consumedList);
        if (fragment.receivedTab.presenter != null) fragment.receivedTab.presenter.showReceives(fragment.receivedTab.host.receivedList);
        if (fragment.consumedTab.presenter != null) fragment.consumedTab.presenter.showConsumes(fragment.consumedTab.host.consumedList);

    }
}
