/*
 * Shows suppliers in a list and narrows them by name. It keeps two lists: the displayed items held
 * by BaseAdapter, and allSuppliers, the unfiltered set that filtering searches. The load and
 * delete callbacks write to both lists. Each holder gets the permission, which shows or hides its
 * edit and delete buttons.
 */
package app.supplier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import app.resources2.R;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.models.Supplier;

import java.util.ArrayList;
import java.util.List;

public class SupplierAdapter extends BaseAdapter<Supplier> implements Filterable {
    public List<Supplier> allSuppliers;
    public SharedProject.Permission permission;

    public SupplierAdapter(Context context, SupplierListener listener, SharedProject.Permission permission) {
        super(context, listener);
        this.permission = permission;
    }

    /**
     * Matches by get_id rather than by object identity, so a Supplier from a server reply still
     * finds its row. Returns -1 when no item has that id.
     */
    public int findPosition(Supplier supplier) {
        for (Supplier item : getItems()) {
            if (item.get_id().equals(supplier.get_id())) {
                return getItems().indexOf(item);
            }
        }
        return -1;
    }


    @Override
    public Filter getFilter() {
        // The full list is captured on the first call; a load, an add, an edit or a delete keeps
        // it in step, so later filters search the whole current list.
        if (allSuppliers == null) {
            allSuppliers = getItems();
        }
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                // Calls toString, so the constraint must be non-null. The match ignores case: "ac"
                // keeps "Acme" and "Pacific". An empty search returns allSuppliers itself.
                String search = constraint.toString();
                List<Supplier> adapterItems = new ArrayList<>();
                if (search.isEmpty()) {
                    adapterItems = allSuppliers;
                } else {
                    for (Supplier item : allSuppliers) {
                        if (item.getName().toLowerCase().contains(search.toLowerCase())) {
                            adapterItems.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = adapterItems;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The unchecked cast holds because performFiltering only stores a List of
                // Supplier.
                setItems((List<Supplier>) results.values);
            }
        };
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_supplier, parent);
        return new SupplierViewHolder(view, (SupplierListener) getListener(), permission);
    }
}
