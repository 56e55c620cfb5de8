/*
 * Shows the host month's consumption records in a vertical list. onCreate builds the presenter and
 * adapter and looks up the parent MonthlyReportFragment. onCreateView then attaches the adapter to
 * the RecyclerView and asks the presenter to fill it from the host's consumedList. The fragment is
 * both the presenter's view and the adapter's listener, and the presenter reaches back into its
 * public adapter field, so all three fields must be set before the view is created.
 */
package app.report.consume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.monthly.MonthlyReportFragment;
import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseListener;

public class ConsumeFragment extends Fragment implements ConsumeView, BaseListener {

    public MonthlyReportFragment host;

    public ConsumePresenter presenter;
    public ConsumeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Runs on every view creation, so the adapter is cleared and refilled from consumedList
        // rather than appended to.
        presenter.showConsumes(host.consumedList);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ConsumePresenter(this);
        adapter = new ConsumeAdapter(getContext(),this);
        // Throws ClassCastException unless the parent fragment is a MonthlyReportFragment.
        host = (MonthlyReportFragment) getParentFragment();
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


}
