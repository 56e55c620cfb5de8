/*
 * Shows a text message in a styled alert dialog with an OK button. The text arrives through the
 * fragment arguments in onCreate, then onCreateDialog inflates a custom layout, fills it, and
 * wraps it in an AlertDialog. A listener set by the caller is notified when OK is clicked.
 */
package app.auth.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratalor.constructionmanager.R;

public class InfoDialog extends DialogFragment implements View.OnClickListener {

    public String content = "";
    public TextView contentView;
    public TextView okButton;
    public DialogConfirmListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created; a missing bundle throws here, and
        // a missing CONTENT key leaves content null.
        content = getArguments().getString("CONTENT");
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View view =inflater.inflate(R.layout.fragment_info_dialog, null);
        contentView = view.findViewById(R.id.content);
        okButton = view.findViewById(R.id.ok);
        okButton.setOnClickListener(this);
        // Null content leaves the layout's own text in place.
        if (content != null) {
            contentView.setText(content);
        }
        AlertDialog dialog;
        AlertDialog.Builder builder = new  AlertDialog.Builder(getActivity(), R.style.MyDialog);
        dialog = builder.create();
        dialog.setView(view);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the OK view triggers the listener; the dialog is not dismissed here, so closing it
        // is up to the listener.
        if (id == R.id.ok) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

}
