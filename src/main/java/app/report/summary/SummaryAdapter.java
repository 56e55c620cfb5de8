/*
 * List adapter that builds each row as a SummaryHolder from the item_daily layout, passing along
 * the adapter's listener.
 */
package app.report.summary;

import android.content.Context;
import android.view.ViewGroup;

import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;

public class SummaryAdapter extends BaseAdapter {
    public SummaryAdapter(Context context, BaseListener listener) {
        super(context, listener);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout.
        return new SummaryHolder(inflate(R.layout.item_daily, parent), getListener());
    }
}
