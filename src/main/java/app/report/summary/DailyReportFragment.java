/*
 * A store report page that summarizes the host activity's receives and consumes for one date.
 * Picking a date in the DatePickerFragment calls onDateSelected, which relabels the date and asks
 * SummaryPresenter for that day. Results come back through SummaryListener: clearSummaries empties
 * the adapter and each onSummary adds one row.
 */
package app.report.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.Utils;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import app.report.BaseReportFragment;
import app.resources2.R;

import com.dratalor.storeapp.models.ReportSummery;

import java.util.Date;

/**
 * What was received and consumed of each material on the chosen day, today at first.
 */
public class DailyReportFragment extends BaseReportFragment implements SummaryListener, DateSelectedListener, View.OnClickListener {
    public SummaryPresenter presenter;
    public SummaryAdapter adapter;
    public TextView dateText;
    /**
     * Starts at the time of creation and is replaced on every pick. It also seeds the picker, and
     * it is shown again when the view is recreated.
     */
    public Date date = new Date();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SummaryPresenter(this);
        adapter = new SummaryAdapter(getContext(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily, container, false);
        dateText = view.findViewById(R.id.date);
        dateText.setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Must run after dateText is found, since onDateSelected writes to it.
        onDateSelected(date.getTime());
        return view;
    }

    @Override
    public void onClick(View v) {
        DatePickerFragment picker = new DatePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("TIME", date.getTime());
        picker.setArguments(arguments);
        picker.listener = this;
        // Uses the activity's fragment manager, so this needs a StoreReportActivity host;
        // otherwise activity is null here.
        picker.show(activity.getSupportFragmentManager(), "DATE");
    }

    @Override
    public void onDateSelected(long time) {
        date = new Date(time);
        dateText.setText(Utils.formatDate(date));
        presenter.reportForDate(date, activity.getReceives(), activity.getConsumes());
    }

    @Override
    public void onSummary(ReportSummery summary) {
        adapter.add(summary);
    }

    /**
     * Nothing extra happens when all summaries have arrived.
     */
    @Override
    public void onSummariesDone() {
    }

    @Override
    public void clearSummaries() {
        adapter.clear();
    }
}
