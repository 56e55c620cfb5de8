/*
 * Dialog fragment that shows a date picker inside an AlertDialog and reports the chosen day to a
 * listener as epoch milliseconds. onCreate reads the title and preset time from the fragment
 * arguments. onCreateDialog inflates the layout, presets the picker and routes both buttons to
 * onClick. onClick then either reports the date and dismisses, or only dismisses; if the listener
 * field is left null, OK just closes the dialog.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.resources.IdResources;
import app.resources.LayoutResources;
import app.resources.StyleResources;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements View.OnClickListener {

    public DateSelectedListener listener;
    public String title;
    public long time;
    public DatePicker datePicker;
    public TextView titleView;
    public MaterialButton okButton, cancelButton;

    public DatePickerFragment() {
        // the listener is created but never attached to anything
        new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Toast.makeText(getActivity(), "selected date is " + view.getYear() +
                        " / " + (view.getMonth() + 1) +
                        " / " + view.getDayOfMonth(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    // reads the dialog title and the preselected time from the arguments
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was created without arguments, so callers
        // must always supply a bundle or this line throws.
        title = getArguments().getString("TITLE");
        // A missing TIME key yields 0, which onCreateDialog treats as no preset date.
        time = getArguments().getLong("TIME");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(LayoutResources.date_picker, null);
        datePicker = v.findViewById(IdResources.dialog_date_datePicker);
        cancelButton = v.findViewById(IdResources.cancel);
        okButton = v.findViewById(IdResources.ok);
        titleView = v.findViewById(IdResources.title);

        // Only a positive time presets the picker; Calendar splits it into year, zero-based month
        // and day in the default time zone, matching what updateDate expects.
        if (time > 0){
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(time));
            datePicker.updateDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
        }

        if (title != null)
            titleView.setText(title);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext(), StyleResources.MyDialog)
                .create();
        alertDialog.setView(v);
        return alertDialog;
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();
            Calendar calendar = Calendar.getInstance();
            // set only replaces year, month and day, so hour, minute and seconds keep the current
            // time; picking a date at 14:30 reports that date at 14:30, not at midnight.
            calendar.set(year, month, day);
            if (listener != null) {
                listener.onDateSelected(calendar.getTimeInMillis());
            }
            dismiss();

        } else if (v == cancelButton) {
            dismiss();
        }
    }

}
