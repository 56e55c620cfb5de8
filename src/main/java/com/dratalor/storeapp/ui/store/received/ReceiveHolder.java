/*
 * Shows one received-material record as a list row and turns taps on the row and its three icons
 * into listener calls carrying the row's adapter position. The constructor wires the views and
 * click handling once and sets edit and delete visibility from the permission, while bind only
 * refills the two texts. Edit and delete taps also raise the PrefsHelper counter, which
 * ReceivedActivity's onResume compares with 5 before showing an interstitial ad.
 */
package com.dratalor.storeapp.ui.store.received;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.store.R;
import app.store.received.ReceiveListener;
import app.ads.PrefsHelper;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.models.Receive;

public class ReceiveHolder extends BaseHolder<Receive, ReceiveListener> implements View.OnClickListener {
    public ImageView attachButton, editButton, deleteButton;
    public TextView nameText, supplierText;

    public ReceiveHolder(View itemView, ReceiveListener callback, SharedProject.Permission permission) {
        super(itemView, callback);
        attachButton = itemView.findViewById(R.id.attach);
        editButton = itemView.findViewById(R.id.edit);
        deleteButton = itemView.findViewById(R.id.delete);
        nameText = itemView.findViewById(R.id.name);
        supplierText = itemView.findViewById(R.id.supplier);

        attachButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        itemView.setOnClickListener(this);

        // Visibility is decided once per holder from the permission passed in, and bind never
        // changes it, so a reused row keeps what was set here.
        if (permission.isUpdate()) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }
        if (permission.isDelete()) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(Receive item) {
        // The title joins name, quantity and unit with single spaces, and the supplier line
        // dereferences getReceived_from(), so every bound record must have a supplier.
        nameText.setText(item.getName().concat(" ").concat(String.valueOf(item.getQuantity())).concat(" ")
                .concat(item.getUnit()));
        supplierText.setText("Supplier: ".concat(item.getReceived_from().getName()));
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by identity: row and attach taps only report the position, while
        // edit and delete first increment the ad counter.
        if (view == itemView) {
            getListener().onItemClick(getAdapterPosition());
        } else if (view == editButton) {
            PrefsHelper.getInstance(view.getContext()).incrementCounter();
            getListener().onItemUpdate(getAdapterPosition());
        } else if (view == deleteButton) {
            PrefsHelper.getInstance(view.getContext()).incrementCounter();
            getListener().onItemRemove(getAdapterPosition());
        } else if (view == attachButton) {
            getListener().onItemSelected(getAdapterPosition());
        }
    }
}
