/*
 * Shows transactions in a RecyclerView and forwards a row click to a TransactionClickListener.
 * Items are appended one at a time with add or dropped all at once with clear. Rows come from
 * TransactionViewHolder, which reports clicks back here by position.
 */
package app.base.accounts.ui.transaction.history.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.accounts.R;
import app.transaction.list.TransactionItemListener;
import app.transaction.list.TransactionViewHolder;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionViewHolder> implements TransactionItemListener {
    public List<TransactionResponse> items = new ArrayList<>();
    public TransactionClickListener listener;

    public TransactionHistoryAdapter(TransactionClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void add(TransactionResponse transaction) {
        items.add(transaction);
        // The new item is last, so its position is size - 1; with three items after the add, row 2
        // is announced.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing this as the holder's TransactionItemListener routes row clicks to onItemClick
        // with the clicked position.
        return new TransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false), this);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onItemClick(int position) {
        listener.onTransactionClick(items.get(position));
    }

    /**
     * Attachment clicks are accepted but do nothing in this list.
     */
    @Override
    public void onAttachmentClick(int position) {
    }

    public interface TransactionClickListener {
        void onTransactionClick(TransactionResponse response);
    }
}
