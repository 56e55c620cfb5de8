/*
 * Stores the position of the chosen source account in TransactionAddActivity.fromIndex. It is a
 * list position, not the Account itself.
 */
package com.dratalor.financrr.ui.finance.transactionAdd;

import android.view.View;
import android.widget.AdapterView;

public class FromAccountSelectedListener implements AdapterView.OnItemClickListener {
    public final TransactionAddActivity activity;

    public FromAccountSelectedListener(TransactionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.fromIndex = position;
    }
}
