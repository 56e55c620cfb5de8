/*
 * A generic RecyclerView adapter base that holds the items, counts them and binds each to its
 * holder. onCreateViewHolder is left to subclasses, which can use inflate and pass the listener on
 * to their holders.
 */
package com.dratalor.storeapp.baseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per item, bound through BaseHolder.bind. setItems replaces the list itself, so a list
 * kept from an earlier getItems() is left as it was.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    public Context context;
    public BaseListener listener;
    /**
     * Starts as an empty ArrayList, so add works before any setItems. After setItems it is the
     * caller's list, and add or remove on a list that cannot change throws.
     */
    public List<T> items = new ArrayList<>();

    public BaseAdapter(Context context, BaseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void add(T item) {
        items.add(item);
        // Notifies the last index. For example, adding to 3 items makes the size 4 and reports an
        // insertion at 3.
        notifyItemInserted(items.size() - 1);
    }

    public void remove(int position) {
        // A position out of range throws from List.remove before any notification is sent.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public BaseListener getListener() {
        return listener;
    }

    public View inflate(int layout, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The holder type is raw, so the item is passed to bind unchecked.
        holder.bind(getItem(position));
    }
}
