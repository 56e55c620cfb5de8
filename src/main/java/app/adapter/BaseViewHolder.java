/*
 * Base view holder whose subclasses fill the row view from a single item in bind, called for each
 * bound position.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T, L extends OnItemClickListener> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView, L listener) {
        super(itemView);

    }

    public abstract void bind(T item);
}
