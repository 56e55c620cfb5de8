/*
 * Binds one Summery to a list row: the name goes in one TextView, and the quantity followed by a
 * space and the unit goes in another.
 */
package app.summary;

import android.view.View;
import android.widget.TextView;

import app.resources2.R;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.baseAdapter.BaseListener;
import com.dratalor.storeapp.models.Summery;

public class SummaryHolder extends BaseHolder {
    public TextView nameView, quantityView;

    public SummaryHolder(View view, BaseListener baseListener) {
        super(view, baseListener);
        nameView = view.findViewById(R.id.name);
        quantityView = view.findViewById(R.id.quantity);
    }

    @Override
    public void bind(Object object) {
        Summery summary = (Summery) object;
        nameView.setText(summary.getName());
        // String concatenation turns a null unit into the text null after the space.
        quantityView.setText(summary.getQuantity() + " " + summary.getUnit());
    }
}
