/*
 * Supplies list rows for received-stock records, reusing the monthly row layout the consumption
 * adapter uses, and binds each row through a ReceiveHolder.
 */
package app.report.receive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;

public class ReceiveAdapter extends BaseAdapter {
    public ReceiveAdapter(Context context, BaseListener listener) {
        super(context, listener);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_monthly_receive,parent);
        // Forwards getListener() to each holder, unlike the consumption adapter, whose holders get
        // no listener.
        return new ReceiveHolder(view, getListener());
    }
}
