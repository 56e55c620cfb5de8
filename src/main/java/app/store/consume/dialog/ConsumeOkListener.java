/*
 * Dismisses the detail dialog it was given each time its view is clicked.
 */
package app.store.consume.dialog;

import android.view.View;

public class ConsumeOkListener implements View.OnClickListener {

    public final ConsumeDetailDialog dialog;

    public ConsumeOkListener(ConsumeDetailDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
