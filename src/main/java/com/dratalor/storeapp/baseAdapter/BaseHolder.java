/*
 * A base row holder: subclasses implement bind to fill the row from one item, and the listener is
 * optional.
 */
package com.dratalor.storeapp.baseAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T, L extends BaseListener> extends RecyclerView.ViewHolder {
    public L listener;

    public BaseHolder(View itemView, L listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Leaves the listener null, so getListener returns null for holders built this way.
     */
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public L getListener() {
        return listener;
    }

    public abstract void bind(T item);
}
