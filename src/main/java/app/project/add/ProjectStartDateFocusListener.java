/*
 * Opens a non-cancelable date picker when the start date field gains focus, titled with the start
 * date string. The picked time sets startMillis and the field's formatted text.
 */
package app.project.add;

import android.os.Bundle;
import android.view.View;

import app.ads.Utils;
import app.dialog.DateSelectedListener;
import app.dialog.DatePickerFragment;

import com.dratalor.constructionmanager.R;

import java.util.Date;

public class ProjectStartDateFocusListener implements View.OnFocusChangeListener{
    public final ProjectAddDialog fragment;

    public ProjectStartDateFocusListener(ProjectAddDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus opens a picker; moving focus away does nothing.
        if(hasFocus){
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("TITLE",fragment.getString(R.string.select_start_date));
            datePickerFragment.setArguments(args);
            datePickerFragment.setCancelable(false);
            datePickerFragment.listener = new DateSelectedListener() {
                @Override
                public void onDateSelected(long millis) {
                    // Save reads startMillis, and a later pick overwrites both the value and the
                    // text shown.
                    fragment.startMillis = millis;
                    fragment.startDateInput.setText(Utils.formatDate(new Date(millis)));
                }
            };
            datePickerFragment.show(fragment.getFragmentManager(), "FFFF");
        }
    }
}
