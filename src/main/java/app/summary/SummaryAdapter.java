/*
 * RecyclerView adapter for the summary list: for every viewType it inflates the item_summery
 * layout and wraps the row in a SummaryHolder sharing the adapter's listener. Item storage is
 * inherited from BaseAdapter, whose add method SummaryAddAction calls.
 */
package app.summary;

import android.content.Context;
import android.view.View;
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
        View view = inflate(R.layout.item_summery, parent);
        return new SummaryHolder(view, getListener());
    }
}
