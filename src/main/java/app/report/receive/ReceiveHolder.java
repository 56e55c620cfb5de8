/*
 * Binds one Receive record into a report row: name, formatted date, and quantity with its unit.
 * The listener is handed to BaseHolder; this class only fills the three text views in bind.
 */
package app.report.receive;

import android.view.View;
import android.widget.TextView;

import app.resources2.R;

import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;
import com.dratalor.storeapp.models.Receive;

public class ReceiveHolder extends BaseHolder {
    public TextView nameView;
    public TextView dateView;
    public TextView quantityView;

    /**
     * Passes the listener to BaseHolder. Child views are looked up once and reused on each bind.
     */
    public ReceiveHolder(View itemView, final BaseListener listener) {
        super(itemView, listener);
        nameView = itemView.findViewById(R.id.name);
        dateView = itemView.findViewById(R.id.date);
        quantityView = itemView.findViewById(R.id.quantity);
    }
    /**
     * The int cast drops any fraction, so 10.5 with unit "pcs" shows as "10 pcs".
     */
    @Override
    public void bind(Object item) {
        // bind expects a Receive; any other item type makes this cast throw a ClassCastException.
        Receive receive = (Receive) item;
        nameView.setText(receive.getName());
        // Dates go through the shared Utils.formatDate, the same formatter the daily report uses
        // for its date label.
        dateView.setText(app.ads.Utils.formatDate(receive.getDate()));
        quantityView.setText(((int)receive.getQuantity())+" "+receive.getUnit());
    }
}
