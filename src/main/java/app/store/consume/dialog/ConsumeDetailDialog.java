/*
 * Shows one consumed-stock record, read-only, in an alert dialog. onCreate takes the record from
 * the fragment arguments. onCreateDialog then inflates the detail layout, fills its five text
 * fields from that record and wires the OK button to a listener that dismisses the dialog.
 * Arguments must be set before the dialog is created, because onCreate reads them before
 * onCreateDialog runs.
 */
package app.store.consume.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.ads.Utils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratalor.androidutils.models.Consume;
import com.google.android.material.button.MaterialButton;

public class ConsumeDetailDialog extends DialogFragment {

    public Consume consume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record comes from the "CONSUME" entry in the arguments. If it is absent, consume stays null
        // and the detail fields are left blank.
        consume = (Consume) getArguments().getSerializable("CONSUME");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_consume_detail, null);

        TextView name = view.findViewById(R.id.name);
        TextView issueTo = view.findViewById(R.id.issue_to);
        TextView whereUsed = view.findViewById(R.id.where_used);
        TextView date = view.findViewById(R.id.date);
        TextView quantity = view.findViewById(R.id.quantity);

        MaterialButton ok = view.findViewById(R.id.ok);

        ok.setOnClickListener(new ConsumeOkListener(this));

        // Without a record the fields keep their layout contents and only the OK button does
        // anything.
        if (consume != null) {
            date.setText(Utils.formatDate(consume.getDate()));
            issueTo.setText(consume.getIssue_to());
            whereUsed.setText(consume.getWhere_used().getName());
            name.setText(consume.getName());
            // Quantity and unit are joined by two spaces, so 5 and "kg" show as "5  kg".
            quantity.setText(String.valueOf(consume.getQuantity()).concat("  ").concat(consume.getUnit()));
        }

        // No title or dialog buttons are added, so the layout's OK button is the only button.
        final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.MyDialog).create();
        dialog.setView(view);
        return dialog;
    }
}
