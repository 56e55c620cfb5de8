/*
 * Binds one per-item summary to a row, showing the item name, received total, consumed total and
 * balance, each turned into text with String.valueOf.
 */
package app.report.store;

import android.view.View;
import android.widget.TextView;

import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;
import com.dratalor.storeapp.models.ReportSummery;

public class StoreSummaryHolder extends BaseHolder{
    public TextView nameView;
    public TextView receivedView;
    public TextView consumedView;
    public TextView balanceView;

    public StoreSummaryHolder(View view, BaseListener listener){
        // Unlike ConsumeHolder, this passes the listener on to the base holder.
        super(view, listener);
        nameView = view.findViewById(R.id.name);
        receivedView = view.findViewById(R.id.received);
        consumedView = view.findViewById(R.id.consumed);
        balanceView = view.findViewById(R.id.balance);
    }
    @Override
    public void bind(Object item) {
        // Throws ClassCastException unless the adapter holds ReportSummery objects.
        ReportSummery summary = (ReportSummery) item;
        nameView.setText(summary.getItem());
        receivedView.setText(String.valueOf(summary.getReceived()));
        consumedView.setText(String.valueOf(summary.getConsume()));
        // The balance is read from the summary as given; this holder does not derive it from the
        // other two values.
        balanceView.setText(String.valueOf(summary.getBalance()));
    }
}
