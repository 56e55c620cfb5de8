/*
 * Recycler adapter for trial balance rows. Each row inflates item_trial_balance and is bound by a
 * TrialBalanceViewHolder.
 */
package app.trialbalance.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.ids.Layout;

public class TrialBalanceAdapter extends BaseRecyclerAdapter {

    public TrialBalanceAdapter(Context context, BalanceItemListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeId) {
        View view = inflate(Layout.item_trial_balance, parent);
        // TrialBalanceFragment passes a null listener, and the cast then hands null on to the view
        // holder.
        return new TrialBalanceViewHolder(view, (BalanceItemListener) getListener());
    }
}
