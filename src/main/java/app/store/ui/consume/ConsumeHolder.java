/*
 * Row view for one consume record. It binds the name, quantity, unit and where-used name, and
 * hides edit and delete when the permission forbids them. Edit, delete and row clicks go to the
 * listener with the adapter position, and edit and delete first bump the PrefsHelper counter.
 * Attach opens the record's image through the fragment's activity.
 */
package app.store.ui.consume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.baseAdapter.BaseHolder;

import app.store.R;
import app.ads.PrefsHelper;

public class ConsumeHolder extends BaseHolder implements View.OnClickListener {
    public ImageView attachButton;
    public ImageView editButton;
    public ImageView deleteButton;
    public TextView nameText;
    public TextView supplierText;

    public ConsumeHolder(View itemView, ConsumeListener listener, SharedProject.Permission permission) {
        super(itemView, listener);
        attachButton = itemView.findViewById(R.id.attach);
        editButton = itemView.findViewById(R.id.edit);
        deleteButton = itemView.findViewById(R.id.delete);
        nameText = itemView.findViewById(R.id.name);
        supplierText = itemView.findViewById(R.id.supplier);

        attachButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        itemView.setOnClickListener(this);

        // The permission is read once, when the holder is created; a recycled holder keeps the
        // visibility it got then.
        if (permission.isUpdate())
            editButton.setVisibility(View.VISIBLE);
        else
            editButton.setVisibility(View.GONE);

        if (permission.isDelete())
            deleteButton.setVisibility(View.VISIBLE);
        else
            deleteButton.setVisibility(View.GONE);
    }

    @Override
    public void bind(Object object) {
        Consume consume = (Consume) object;
        // Example: name "Sand", quantity 5 and unit "bags" give "Sand 5 bags".
        nameText.setText(consume.getName().concat(" ").concat(String.valueOf(consume.getQuantity())).concat(" ").concat(consume.getUnit()));
        supplierText.setText("Used In : ".concat(consume.getWhere_used().getName()));
    }

    @Override
    public void onClick(View v) {
        if (v == attachButton) {
            // The attachment opens the consume's image through the hosting store activity
            // The listener must be a ConsumeFragment; any other ConsumeListener makes this cast
            // fail.
            ConsumeFragment fragment = (ConsumeFragment) getListener();
            // The record is read from the adapter at the holder's current position, not from the
            // object passed to bind.
            fragment.storeActivity.showImage(fragment.adapter.getItem(getAdapterPosition()).getImage());
        } else if (v == editButton) {
            PrefsHelper.getInstance(v.getContext()).incrementCounter();
            getListener().onItemUpdate(getAdapterPosition());
        } else if (v == deleteButton) {
            PrefsHelper.getInstance(v.getContext()).incrementCounter();
            getListener().onItemRemove(getAdapterPosition());
        } else if (v == itemView)
            getListener().onItemClick(getAdapterPosition());
    }
}
