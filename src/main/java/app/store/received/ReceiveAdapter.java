/*
 * Backs the received-stock list. Rows are built as ReceiveHolder views with the listener and
 * permission, and a search filter narrows them by name or invoice number. The adapter keeps two
 * lists: the visible items held by the base adapter, and allItems, the full list the filter
 * searches. Callbacks must update both, or a later search brings back stale rows. indexOfReceive
 * and removeReceivesFrom match records by _id rather than by object identity.
 */
package app.store.received;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.R;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.Supplier;
import com.dratalor.storeapp.ui.store.received.ReceiveHolder;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAdapter extends BaseAdapter<Receive> implements Filterable {

    /**
     * The whole list every search filters, not the previous result. Set on the first getFilter
     * call; a load, an add, an edit or a delete keeps it in step with the rows.
     */
    public List<Receive> allItems;

    public SharedProject.Permission permission;

    public ReceiveAdapter(Context context, ReceiveListener listener, SharedProject.Permission permission) {
        super(context, listener);
        this.permission = permission;
    }

    /**
     * Returns the position of the visible item whose _id equals the given record's, or -1 if none
     * matches. Only the filtered rows are searched, so a record hidden by a search gives -1.
     */
    public final int indexOfReceive(Receive receive) {

        for (Receive item : getItems()) {
            if (item.get_id().equals(receive.get_id())) {
                return getItems().indexOf(item);
            }
        }

        return -1;
    }


    @Override
    public Filter getFilter() {

        // On the first call allItems takes the current item list itself, not a copy, so it holds
        // whatever rows are shown at that moment.
        if (allItems == null) {
            allItems = getItems();
        }

        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence sequence) {

                // Matching is a case-insensitive substring test, so the query "inv" matches the
                // invoice "INV-12".
                String needle = sequence.toString();

                List<Receive> receives;

                // An empty query restores the whole list captured in allItems.
                if (needle.isEmpty()) {
                    receives = allItems;
                } else {

                    receives = new ArrayList<>();

                    for (Receive receive : allItems) {

                        // A row stays if either its name or its invoice number contains the query.
                        if (receive.getName().toLowerCase().contains(needle.toLowerCase()) ||
                                receive.getInvoice_no().toLowerCase().contains(needle.toLowerCase())) {
                            receives.add(receive);
                        }
                    }
                }

                Filter.FilterResults results = new Filter.FilterResults();
                results.values = receives;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // The filter result replaces the adapter items. allItems stays as it was.
                setItems((List<Receive>) filterResults.values);
            }
        };
    }

    /**
     * The cast holds because the constructor only accepts a ReceiveListener.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReceiveHolder(inflate(R.layout.item_receive, parent), (ReceiveListener) getListener(), permission);
    }

    /**
     * Keeps only rows whose supplier _id differs from the given supplier's and makes them the
     * visible items; allItems is not changed here.
     */
    public void removeReceivesFrom(Supplier supplier) {
        List<Receive> receives = new ArrayList<>();

        for (Receive receive : getItems()) {
            if (!receive.getReceived_from().get_id().equals(supplier.get_id())) {
                receives.add(receive);
            }
        }

        setItems(receives);
    }
}
