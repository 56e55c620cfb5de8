/*
 * Builds a per-item stock summary from all receive and consume records that the hosting activity
 * returns, and lists it. onCreate creates the adapter and a presenter whose view is this fragment.
 * onCreateView attaches the adapter, then computes the summary rows itself rather than through the
 * presenter. The inherited activity field must be usable by the time the view is created.
 */
package app.report.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.BaseReportFragment;
import app.resources2.R;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.storeapp.baseAdapter.BaseListener;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.ReportSummery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class StoreSummaryFragment extends BaseReportFragment implements BaseListener, StoreSummaryView {

    public StoreSummaryPresenter presenter;
    public StoreSummaryAdapter adapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summery2,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        List<Receive> receives = activity.getReceives();
        List<Consume> consumes = activity.getConsumes();
        ((StoreSummaryFragment) presenter.view).adapter.clear();
        // one summary row per distinct item name, totalling its received and consumed quantities
        HashSet<String> names = new HashSet<>();
        for (Receive receive : receives) {
            names.add(receive.getName());
        }
        for (Consume consume : consumes) {
            names.add(consume.getName());
        }
        // HashSet iteration order is unspecified, so rows come out in no fixed order. Each name
        // scans both lists in full. Example: receives A 5 and A 3 plus consumes A 2 and B 1 give
        // row A with addReceived(5), addReceived(3), addConsumed(2) and row B with only
        // addConsumed(1).
        for (String name : new ArrayList<>(names)) {
            ReportSummery summary = new ReportSummery();
            summary.setItem(name);
            for (Receive receive : receives) {
                // equals is called on each record's own name, so every record name must be
                // non-null.
                if (receive.getName().equals(name)) {
                    summary.addReceived(receive.getQuantity());
                }
            }
            for (Consume consume : consumes) {
                if (consume.getName().equals(name)) {
                    summary.addConsumed(consume.getQuantity());
                }
            }
            ((StoreSummaryFragment) presenter.view).adapter.add(summary);
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new StoreSummaryAdapter(getContext(),this);
        presenter = new StoreSummaryPresenter(this);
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
