/*
 * Holds the transaction rows for a RecyclerView and narrows them with a text search over purpose,
 * invoice number and the two account names. items is what is shown, and unfilteredItems is the
 * full list that getFilter captures. The two are one list until a search publishes a different
 * one. add, removeTransaction, updateTransaction and removeAccountTransactions edit both lists, so
 * a later search still sees every change.
 */
package app.transaction.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.TransactionResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.ids.Layout;

/**
 * Transaction list with text search. unfilteredItems holds the full list once getFilter has been
 * called; while a search shows a narrower list, adds, removals and updates reach both.
 */
public class TransactionAdapter extends BaseRecyclerAdapter implements Filterable {

    /**
     * Stays null until getFilter runs. TransactionFragment sets it back to null after each load so
     * that the next getFilter captures the new items.
     */
    public List<TransactionResponse> unfilteredItems;

    public TransactionAdapter(Context context, TransactionItemListener listener) {
        super(context, listener);
    }

    @Override
    public void add(Object item) {
        // When both names point at one list (no search has narrowed it), super.add alone updates
        // it, and adding here too would list the item twice.
        if (unfilteredItems != null && unfilteredItems != items)
            unfilteredItems.add((TransactionResponse) item);
        super.add(item);
    }


    /**
     * Drops every transaction whose source or target has the account's _id from the shown list and
     * the full list, then redraws all rows.
     */
    public void removeAccountTransactions(Account account){
        List<TransactionResponse> remainingTransactions = new ArrayList<>();
        for (Object object:items){
            TransactionResponse transactionResponse = (TransactionResponse) object;
            if (!transactionResponse.getFrom().get_id().equals(account.get_id()) && !transactionResponse.getTo().get_id().equals(account.get_id())){
                remainingTransactions.add(transactionResponse);
            }
        }
        // items becomes a new list, so if it and unfilteredItems were one list they now differ,
        // and the full list is cleaned separately below.
        items = remainingTransactions;
        // The loop walks a copy, because removing from the list being iterated would throw
        // ConcurrentModificationException.
        if (unfilteredItems != null)
            for (TransactionResponse transactionResponse : new ArrayList<>(unfilteredItems))
                if (transactionResponse.getFrom().get_id().equals(account.get_id()) || transactionResponse.getTo().get_id().equals(account.get_id()))
                    unfilteredItems.remove(transactionResponse);
        notifyDataSetChanged();
    }


    /**
     * Finds the shown row by _id. The full list drops the object held in that row, not the
     * argument, so it matches the same instance in both lists.
     */
    public void removeTransaction(TransactionResponse transactionResponse){
        int index = indexOfTransaction(transactionResponse);
        if (unfilteredItems != null && unfilteredItems != items)
            unfilteredItems.remove(items.get(index));
        items.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Replaces the shown row that has the same _id with the given transaction, and an unknown _id
     * changes nothing. In the full list the old object's slot is looked up and overwritten, so
     * both lists hold the new object.
     */
    public void updateTransaction(TransactionResponse transactionResponse){
        int index = indexOfTransaction(transactionResponse);
        if (index != -1){
            index = indexOfTransaction(transactionResponse);
            if (unfilteredItems != null && unfilteredItems != items)
                unfilteredItems.set(unfilteredItems.indexOf(items.get(index)), transactionResponse);
            items.set(index,transactionResponse);
            notifyItemChanged(index);
        }
    }


    /**
     * Compares _id values only, so a separately built copy of a transaction still finds its row.
     * Returns -1 when no shown row matches.
     */
    public final int indexOfTransaction(TransactionResponse transactionResponse){
        for (Object object:items){
            TransactionResponse transactionResponseInList = (TransactionResponse) object;
            if (transactionResponseInList.get_id().equals(transactionResponse.get_id())){
                return items.indexOf(object);
            }
        }
        return -1;
    }


    @Override
    public Filter getFilter() {
        // Keep the full list so every search starts from all transactions
        if (unfilteredItems == null){
            // Captured on the first call after each load. Every search then runs over this list, which
            // the changes above keep whole.
            unfilteredItems = (List<TransactionResponse>) items;
        }

        // performFiltering builds its result from the full list, never from the narrowed one, and
        // publishResults swaps that result in as items.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<TransactionResponse> filterItems = new ArrayList<>();
                // An empty query returns the full list itself. items and unfilteredItems then
                // become one list again, and the checks in add, removeTransaction and
                // updateTransaction skip the second edit.
                if (charString.isEmpty()){
                    filterItems = unfilteredItems;
                }else {
                    for (TransactionResponse transaction:unfilteredItems){
                        // Case-insensitive substring match. For example, the query "RENT" keeps a
                        // transaction whose purpose is "Office rent", and a match in any one of
                        // the four fields is enough.
                        if (transaction.getPurpose().toLowerCase().contains(charString.toLowerCase())
                                || transaction.getInvoice_no().toLowerCase().contains(charString.toLowerCase())
                                || transaction.getTo().getName().toLowerCase().contains(charString.toLowerCase())
                                || transaction.getFrom().getName().toLowerCase().contains(charString.toLowerCase())){
                            filterItems.add(transaction);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterItems;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                items = (ArrayList<TransactionResponse>)results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeId) {
        View view = inflate(Layout.item_transaction, parent);
        // The listener handed to the constructor comes back from getListener and is cast to
        // TransactionItemListener for every row.
        return new TransactionViewHolder(view, (TransactionItemListener) getListener());
    }
}
