/*
 * Shows the host month's summary rows and hands the computation to a SummaryPresenter from the
 * summary package. onCreate wires the presenter with this fragment as its SummaryListener and the
 * adapter with it as BaseListener. onCreateView asks the presenter to report over the host's
 * received and consumed lists. Rows come back through the SummaryListener callbacks:
 * clearSummaries empties the adapter, and each onSummary call appends one row.
 */
package app.report.summary2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.monthly.MonthlyReportFragment;
import app.report.summary.SummaryAdapter;
import app.report.summary.SummaryListener;
import app.report.summary.SummaryPresenter;
import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseListener;
import com.dratalor.storeapp.models.ReportSummery;

public class ReportSummaryFragment extends Fragment implements BaseListener, SummaryListener {
    public MonthlyReportFragment host;

    public SummaryPresenter presenter;
    public SummaryAdapter adapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summery3,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // host is dereferenced here, so the parent must have been a MonthlyReportFragment; with
        // any other parent host is null and this throws NullPointerException.
        presenter.reportAll(host.receivedList,host.consumedList);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SummaryPresenter(this);
        adapter = new SummaryAdapter(getContext(),this);
        // Unlike the receive and consume tabs, this does not throw: host stays null when the parent
        // fragment is not a MonthlyReportFragment.
        if (getParentFragment() instanceof MonthlyReportFragment) {
            host = (MonthlyReportFragment) getParentFragment();
        }
    }


    /**
     * Row events are accepted as a BaseListener but ignored.
     */
    @Override
    public void onItemClick(int pos) {

    }

    @Override
    public void onItemRemove(int pos) {

    }

    @Override
    public void onItemUpdate(int pos) {

    }

    @Override
    public void clearSummaries() {
        // Emptying the adapter here lets a repeat report start from no rows instead of appending
        // duplicates.
        adapter.clear();
    }

    @Override
    public void onSummary(ReportSummery summary) {
        adapter.add(summary);
    }

    @Override
    public void onSummariesDone() {

    }
}
