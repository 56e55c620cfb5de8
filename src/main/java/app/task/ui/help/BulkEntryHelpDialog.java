/*
 * Shows a help screen as an AlertDialog built from an inflated layout. Its close button dismisses
 * the dialog through HelpCloseListener.
 */
package app.task.ui.help;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import app.core.task.R;

public class BulkEntryHelpDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with a null parent because AlertDialog.setView attaches it later,
        // so no parent layout params apply.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_bulk_entry_help_dialog, null);

        MaterialButton close = view.findViewById(R.id.close);
        close.setOnClickListener(new HelpCloseListener(this));

        // Uses the MyDialog style from the common module's resources, not from this module's R.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), app.core.common.R.style.MyDialog).create();
        dialog.setView(view);
        return dialog;
    }
}
