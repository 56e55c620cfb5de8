/*
 * Base RecyclerView adapter that owns its item list, inflates row views without attaching them to
 * the parent, and binds each row by passing the item at that position to the holder's bind method.
 * Subclasses supply onCreateViewHolder, while add and clear change the list and send the matching
 * change notification.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, L extends OnItemClickListener, VH extends BaseViewHolder<T, L>>
        extends RecyclerView.Adapter<VH> {

    public L listener;
    public List<T> items;
    public LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context, L listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    public View inflate(int layoutId, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    public void add(T item) {
        this.items.add(item);
        // The new item sits at the last index, so only that one insertion is announced.
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public L getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        vh.bind(items.get(position));
    }
}
