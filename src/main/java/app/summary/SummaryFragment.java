/*
 * Shows summed receive quantities in a vertical list. onCreate builds the adapter and a presenter
 * that points back at the fragment. onCreateView then attaches that adapter to the RecyclerView.
 * The presenter later fills the adapter through SummaryAddAction, which casts presenter.view back
 * to this class.
 */
package app.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.R;
import app.supplier.detail.BaseSupplierDetailFragment;
import com.dratalor.storeapp.baseAdapter.BaseListener;

public class SummaryFragment extends BaseSupplierDetailFragment implements SummaryView, BaseListener {
    public SummaryAdapter adapter;
    public SummaryPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summery, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // A LinearLayoutManager built with only a context stacks rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // adapter must already be set by onCreate, or the RecyclerView gets a null adapter and shows
        // nothing.
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as listener routes item events from each SummaryHolder to the three
        // callbacks below.
        adapter = new SummaryAdapter(getContext(), this);
        // The presenter keeps this fragment as its view; SummaryAddAction reads the adapter field
        // through it, so adapter must be assigned before summarize runs.
        presenter = new SummaryPresenter(this);

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemUpdate(int position) {

    }

    @Override
    public void onItemRemove(int position) {

    }
}
