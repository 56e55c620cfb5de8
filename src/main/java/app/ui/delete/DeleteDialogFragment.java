/*
 * Confirmation dialog whose title and message come from the TITLE and CONTENT arguments; cancel
 * closes it, while yes only notifies the DeleteListener set on the listener field.
 */
package app.ui.delete;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import app.core.common.R;

public class DeleteDialogFragment extends DialogFragment implements View.OnClickListener{
    public TextView contentView,titleView;
    public String title = "", content = "";
    public MaterialButton cancelButton,yesButton;
    public DeleteListener listener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created; with a null Bundle this line
        // throws.
        content = getArguments().getString("CONTENT");
        title = getArguments().getString("TITLE");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = LayoutInflater
                .from(getContext())
                .inflate(R.layout.fragment_delete_dialog, null);

        contentView = view.findViewById(R.id.content);
        titleView = view.findViewById(R.id.title);

        cancelButton = view.findViewById(R.id.cancel);
        yesButton = view.findViewById(R.id.yes);

        cancelButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);

        // Null or empty text leaves the layout's own text in place.
        if (content != null && !content.equals("")) {
            contentView.setText(content);
        }
        if (title != null && !title.equals("")) {
            titleView.setText(title);
        }

        // R.style.MyDialog themes the dialog; the inflated view becomes its whole content.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(),R.style.MyDialog).create();
        dialog.setView(view);
        return dialog;
    }

    @Override
    public void onClick(View view) {

        if (view == cancelButton) {
            dismiss();
        } else if (view == yesButton) {

            // The dialog stays open after yes; dismissing it is left to the listener or caller.
            // With no listener, yes does nothing.
            if (listener != null) {
                listener.onConfirm();
            }
        }

    }
}
