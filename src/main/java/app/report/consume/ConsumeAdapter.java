/*
 * Supplies list rows for consumption records by inflating the shared monthly row layout and
 * wrapping each row in a ConsumeHolder that renders it.
 */
package app.report.consume;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;

public class ConsumeAdapter extends BaseAdapter {
    public ConsumeAdapter(Context context, BaseListener listener) {
        super(context, listener);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_monthly_receive,parent);
        // The holder gets no listener here, whereas the receive adapter passes getListener() to
        // its holder.
        return new ConsumeHolder(view);
    }
}
