package app.auth.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import b.b.k.k_2;
import b.l.a.c_2;

import com.dratalor.constructionmanager.R;

public class InfoDialog extends c_2 implements View.OnClickListener {

    public String content = "";
    public TextView contentView;
    public TextView okButton;
    public DialogConfirmListener listener;

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Reads the "CONTENT" argument; a null value is handled when the view is built.
        content = g_4.getString("CONTENT");
    }

    @Override
    public Dialog l(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(L());
        // Inflated with a null root because the view goes into the dialog rather than a parent.
        @SuppressLint("InflateParams") View view =inflater.inflate(R.layout.fragment_info_dialog, null);
        contentView = view.findViewById(R.id.content);
        okButton = view.findViewById(R.id.ok);
        okButton.setOnClickListener(this);
        // Null content leaves the layout's own text in place.
        if (content != null) {
            contentView.setText(content);
        }
        k_2 dialog;
        k_2.a_2 builder = new  k_2.a_2(F(), R.style.MyDialog);
        dialog = builder.a();
        dialog.d.a(view);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            // With no listener set, clicking ok does nothing.
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

}
