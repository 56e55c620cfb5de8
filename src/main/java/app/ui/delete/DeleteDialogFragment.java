package app.ui.delete;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import b.b.k.k_2;
import b.l.a.c_2;

import com.google.android.material.button.MaterialButton;

import app.core.common.R;

/**
 * Confirmation dialog whose title and body come from the "TITLE" and "CONTENT" string entries; a
 * yes click is passed to listener.
 */
public class DeleteDialogFragment extends c_2 implements View.OnClickListener{
    public TextView contentView,titleView;
    public String title = "", content = "";
    public MaterialButton cancelButton,yesButton;
    public DeleteListener listener;


    @Override
    public void b(Bundle savedInstances) {
        super.b(savedInstances);
        content = g_4.getString("CONTENT");
        title = g_4.getString("TITLE");
    }

    @Override
    public Dialog l(Bundle savedInstanceState) {

        View view = LayoutInflater
                .from(L())
                .inflate(R.layout.fragment_delete_dialog, null);

        contentView = view.findViewById(R.id.content);
        titleView = view.findViewById(R.id.title);

        cancelButton = view.findViewById(R.id.cancel);
        yesButton = view.findViewById(R.id.yes);

        cancelButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);

        // A null or empty entry keeps the layout's own text instead of blanking the view.
        if (content != null && !content.equals("")) {
            contentView.setText(content);
        }
        if (title != null && !title.equals("")) {
            titleView.setText(title);
        }

        k_2 dialog = new k_2.a_2(F(),R.style.MyDialog).a();
        dialog.d.a(view);
        return dialog;
    }

    @Override
    public void onClick(View view) {

        // Buttons are matched by identity. The yes branch does not close the dialog, and with no
        // listener set a yes click does nothing.
        if (view == cancelButton) {
            a(false,false);
        } else if (view == yesButton) {

            if (listener != null) {
                listener.onConfirm();
            }
        }

    }
}
