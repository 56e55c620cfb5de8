/*
 * Stores the tapped row's position in the activity's selectedTaskIndex field on each item click;
 * the row view and id are ignored.
 */
package app.store.consumed;

import android.view.View;
import android.widget.AdapterView;

import com.dratalor.storeapp.ui.store.consumedAdd.ConsumedActivity;

public class ConsumedItemClickListener implements AdapterView.OnItemClickListener {

    public final ConsumedActivity activity;

    public ConsumedItemClickListener(ConsumedActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedTaskIndex = position;
    }
}
