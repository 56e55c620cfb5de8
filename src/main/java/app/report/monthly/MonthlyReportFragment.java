/*
 * Hosts the monthly report screen: a month title with previous and next buttons above a three-tab
 * pager of summary, received and consumed views. onCreate must run before onCreateView, because it
 * creates the tab fragments, sets month and year to the current date and builds the presenter.
 * Both the first view creation and each button click call presenter.applyMonth with the inherited
 * activity's full record lists. The presenter then stores the filtered lists in receivedList and
 * consumedList, where the tabs read them through host.
 */
package app.report.monthly;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.TabPagerAdapter;
import app.report.BaseReportFragment;
import app.report.consume.ConsumeFragment;
import app.report.receive.ReceiveFragment;
import app.report.summary2.ReportSummaryFragment;
import app.resources2.R;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.storeapp.models.Receive;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.List;

public class MonthlyReportFragment extends BaseReportFragment implements View.OnClickListener, MonthlyContract {

    /**
     * These hold the current month's filtered records and are assigned by
     * MonthlyPresenter.applyMonth, not here.
     */
    public List<Receive> receivedList;
    public List<Consume> consumedList;

    public TabPagerAdapter tabAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView statusText, prevButton, nextButton;


    public ReportSummaryFragment summaryTab;
    public ReceiveFragment receivedTab;
    public ConsumeFragment consumedTab;

    public MonthlyPresenter presenter;
    /**
     * month runs 0 to 11 as in Calendar.MONTH, and year is the full calendar year.
     */
    public int month, year;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly, container, false);
        statusText = view.findViewById(R.id.status);
        prevButton = view.findViewById(R.id.prev);
        nextButton = view.findViewById(R.id.next);
        viewPager = view.findViewById(R.id.viewpager);
        // The adapter outlives view recreation, so on later calls its old entries are cleared to
        // keep the three tabs from being added twice.
        if (tabAdapter == null) tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        else tabAdapter.clearFragments();
        tabAdapter.addFragment(summaryTab, "Summery");
        tabAdapter.addFragment(receivedTab, "Received");
        tabAdapter.addFragment(consumedTab, "Consumed");
        viewPager.setAdapter(tabAdapter);
        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        statusText.setText(getMonthTitle());
        // Filters and shows the current month on every view creation, so the tabs are filled as
        // soon as the screen appears.
        presenter.applyMonth(activity.getReceives(), activity.getConsumes(), month, year);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tab fragments are created once per fragment instance, so onCreateView re-adds the
        // same instances each time the view is rebuilt.
        summaryTab = new ReportSummaryFragment();
        receivedTab = new ReceiveFragment();
        consumedTab = new ConsumeFragment();


        Calendar calendar = Calendar.getInstance();
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        presenter = new MonthlyPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final String getMonthTitle() {
        // month indexes month_array directly, so the array needs twelve entries in Calendar month
        // order.
        String[] months = getResources().getStringArray(R.array.month_array);
        String monthText = months[month];
        monthText += " - " + year;
        return monthText;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing view identity with the stored buttons.
        if (v == prevButton) {
            month--;
            // Stepping back from January wraps around: month 0 of 2024 becomes -1, then 11, and
            // the year drops to 2023.
            if (month < 0) {
                month += 12;
                year--;
            }
            presenter.applyMonth(activity.getReceives(), activity.getConsumes(), month, year);
        } else if (v == nextButton) {
            month++;
            // Stepping forward from December wraps around: month 11 of 2024 becomes 12, then 0,
            // and the year rises to 2025.
            if (month > 11) {
                month = month % 12;
                year++;
            }
            presenter.applyMonth(activity.getReceives(), activity.getConsumes(), month, year);
        }
    }
}
