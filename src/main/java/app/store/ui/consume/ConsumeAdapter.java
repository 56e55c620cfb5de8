/*
 * Adapter that lists consume records with a permission-aware holder and a text filter. The filter
 * matches the query against originalItems and publishes the matches through setItems.
 * originalItems therefore holds the full list, while the displayed list may be a subset.
 * findPosition maps a record to its index in the displayed list by id.
 */
package app.store.ui.consume;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.baseAdapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

import app.store.R;

public class ConsumeAdapter extends BaseAdapter<Consume> implements Filterable {

    /**
     * Full, unfiltered list the filter searches; null until a load or the first getFilter call
     * sets it.
     */
    public List<Consume> originalItems;
    public SharedProject.Permission permission;

    public ConsumeAdapter(Context context, ConsumeListener listener, SharedProject.Permission permission) {
        super(context, listener);
        this.permission = permission;
    }

    /**
     * Searches only the displayed list, so a filtered-out record gives -1; e.g. ids [a, b, c] and
     * a record with id b give 1.
     */
    public int findPosition(Consume consume) {
        for (Consume item : getItems()) {
            if (item.get_id().equals(consume.get_id()))
                return getItems().indexOf(item);
        }
        return -1;
    }

    @Override
    public Filter getFilter() {
        // The unfiltered list is captured the first time a filter is requested
        if (originalItems == null)
            originalItems = getItems();

        // A load, an add, an edit or a delete keeps originalItems in step, so later calls search
        // the whole current list.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Consume> filteredList;
                if (charString.isEmpty()) {
                    // An empty query returns the originalItems list itself, not a copy, which
                    // restores the full list.
                    filteredList = originalItems;
                } else {
                    filteredList = new ArrayList<>();
                    for (Consume object : originalItems) {
                        // A record matches when any of the three fields contains the query,
                        // ignoring case, so "cem" matches the name "Cement"; each field and the
                        // where-used object must be non-null.
                        if ((object.getName().toLowerCase().contains(charString.toLowerCase()))
                                || (object.getIssue_to().toLowerCase().contains(charString.toLowerCase()))
                                || (object.getWhere_used().getName().toLowerCase().contains(charString.toLowerCase()))) {
                            filteredList.add(object);
                        }
                    }
                }

                Filter.FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the main thread; it replaces the displayed list with the
                // matches.
                ConsumeAdapter.this.setItems((List<Consume>) results.values);
            }
        };
    }
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConsumeHolder(inflate(R.layout.item_consume, parent),
                (ConsumeListener) getListener(), permission);
    }
}
