/*
 * Records which supplier row the user tapped on the receive screen.
 */
package com.app.store.ui.store.receivedAdd;

import android.view.View;
import android.widget.AdapterView;

import com.dratalor.storeapp.ui.store.receivedAdd.ReceivedActivity;

public class SupplierItemListener implements AdapterView.OnItemClickListener {
    public final ReceivedActivity activity;

    public SupplierItemListener(ReceivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the raw list position, so it points to the right supplier only while the list
        // order stays unchanged.
        activity.selectedSupplierIndex = position;
    }
}
