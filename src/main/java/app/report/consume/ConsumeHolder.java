/*
 * Binds one consumption record to a list row, showing its name, formatted date, and quantity with
 * unit.
 */
package app.report.consume;

import android.view.View;
import android.widget.TextView;

import app.resources2.R;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.storeapp.baseAdapter.BaseHolder;

public class ConsumeHolder extends BaseHolder {
    public TextView nameView;
    public TextView dateView;
    public TextView quantityView;

    public ConsumeHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.name);
        dateView = itemView.findViewById(R.id.date);
        quantityView = itemView.findViewById(R.id.quantity);
    }
    @Override
    public void bind(Object item) {
        // Throws ClassCastException unless the adapter holds Consume objects.
        Consume consume = (Consume) item;
        nameView.setText(consume.getName());
        dateView.setText(app.ads.Utils.formatDate(consume.getDate()));
        // Quantity and unit are joined with one space; when getQuantity returns a fractional
        // value, the int cast truncates toward zero, so 2.5 with unit kg shows as "2 kg".
        quantityView.setText(((int)consume.getQuantity())+" "+consume.getUnit());
    }
}
