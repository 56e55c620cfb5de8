/*
 * Shows the host month's received-stock records in a vertical list. onCreate sets up the
 * presenter, adapter and parent MonthlyReportFragment. onCreateView attaches the adapter and has
 * the presenter load host.receivedList into it. The fragment serves as both the presenter's view
 * and the adapter's listener.
 */
package app.report.receive;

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

public class ReceiveFragment extends Fragment implements ReceiveView, BaseListener {

    public MonthlyReportFragment host;

    public ReceivePresenter presenter;
    public ReceiveAdapter adapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Clears and refills the adapter from host.receivedList each time the view is created, so
        // recreating the view does not duplicate rows.
        presenter.showReceives(host.receivedList);
        return view;
    }

    /**
     * Runs before onCreateView, which needs presenter, adapter and host. The cast throws unless the
     * parent fragment is a MonthlyReportFragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ReceivePresenter(this);
        adapter = new ReceiveAdapter(getContext(),this);
        host = (MonthlyReportFragment) getParentFragment();
    }

    /**
     * The row callbacks below are accepted but do nothing.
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
