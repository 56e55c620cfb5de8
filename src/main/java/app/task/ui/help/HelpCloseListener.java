/*
 * Click handler that dismisses the BulkEntryHelpDialog it was given, whatever view was clicked.
 */
package app.task.ui.help;

import android.view.View;

public class HelpCloseListener implements View.OnClickListener {
    public final BulkEntryHelpDialog dialog;

    public HelpCloseListener(BulkEntryHelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
