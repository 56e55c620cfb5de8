/*
 * One row of a summary list, showing an item's name with its received and consumed totals.
 */
package app.report.summary;

import android.view.View;
import android.widget.TextView;

import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;
import com.dratalor.storeapp.models.ReportSummery;

public class SummaryHolder extends BaseHolder {
    public TextView itemNameView, receivedView, consumedView;

    public SummaryHolder(View itemView, BaseListener listener) {
        super(itemView, listener);
        itemNameView = itemView.findViewById(R.id.name);
        receivedView = itemView.findViewById(R.id.received);
        consumedView = itemView.findViewById(R.id.consumed);
    }

    @Override
    public void bind(Object object) {
        // Any object that is not a ReportSummery throws ClassCastException here.
        ReportSummery summary = (ReportSummery) object;
        itemNameView.setText(summary.getItem());
        // String.valueOf turns the totals into text; passing a bare int to TextView.setText would
        // be read as a string resource id instead.
        receivedView.setText(String.valueOf(summary.getReceived()));
        consumedView.setText(String.valueOf(summary.getConsume()));
    }
}
