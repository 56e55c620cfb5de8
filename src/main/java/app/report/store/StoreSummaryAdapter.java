/*
 * Supplies per-item summary rows, inflating the store summary layout and binding each row through
 * a StoreSummaryHolder.
 */
package app.report.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;

public class StoreSummaryAdapter extends BaseAdapter {
    public StoreSummaryAdapter(Context context, BaseListener listener) {
        super(context, listener);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_store_summery,parent);
        // The adapter's listener is forwarded to every holder it creates.
        return new StoreSummaryHolder(view, getListener());
    }
}
