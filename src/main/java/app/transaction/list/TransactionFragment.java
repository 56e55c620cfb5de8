/*
 * Shows a project's transactions in a list, loads them through TransactionLoader and reacts to
 * taps on rows and attachment icons. onCreate builds the loader and adapter before onCreateView
 * attaches the adapter and starts the load. The loader calls back showTransactions, which refills
 * the adapter and reapplies the activity's current search text.
 */
package app.transaction.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.financrr.models.TransactionResponse;
import com.dratalor.financrr.ui.finance.FinanceActivity;

import java.util.List;

import app.finance.ui.BaseFinanceFragment;
import app.ids.IdRes;
import app.ids.Layout;

public class TransactionFragment extends BaseFinanceFragment implements TransactionView, TransactionItemListener {

    public TransactionLoader loader;
    public TransactionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layout.fragment_transaction, container, false);
        RecyclerView recyclerView = view.findViewById(IdRes.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Results arrive later through showTransactions.
        loader.loadTransactions(getCurrentProject().get_id());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new TransactionLoader(this);
        adapter = new TransactionAdapter(getContext(), this);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes adapter.items, which during a search is the narrowed list, so it maps
        // to the tapped row. Only a FinanceActivity host opens the transaction.
        if (getActivity() instanceof FinanceActivity){
            ((FinanceActivity)getActivity()).openTransaction((TransactionResponse) adapter.items.get(position));
        }
    }

    @Override
    public void showTransactions(List<TransactionResponse> transactions) {
        adapter.clear();
        for (TransactionResponse transaction:transactions){
            adapter.add(transaction);
        }
        // Clearing the old full list makes getFilter capture the freshly loaded items as the new
        // full list. Filtering with the current search text then keeps showing only matches after
        // a reload.
        adapter.unfilteredItems = null;
        adapter.getFilter().filter(activity.searchField.getText());
    }

    @Override
    public void onAttachmentClick(int position) {
        // A transaction with no image shows a short toast; one with an image hands its URL to the
        // activity.
        if (((TransactionResponse)adapter.items.get(position)).getImage() == null){
            Toast.makeText(getContext(), "No Attachment Found", Toast.LENGTH_SHORT).show();
        }else {
            String imageUrl = ((TransactionResponse)adapter.items.get(position)).getImage();
            activity.showImage(imageUrl);
        }
    }
}
