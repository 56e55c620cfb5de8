/*
 * Opens a date picker when the completion date field gains focus and writes the picked time back
 * into the dialog. The picked milliseconds go to completionMillis, which save reads, and the field
 * shows the formatted date.
 */
package app.project.add;

import android.os.Bundle;
import android.view.View;

import app.ads.Utils;
import app.dialog.DateSelectedListener;
import app.dialog.DatePickerFragment;

import com.dratalor.constructionmanager.R;

import java.util.Date;

public class ProjectCompletionDateFocusListener implements View.OnFocusChangeListener{
    public final ProjectAddDialog fragment;

    public ProjectCompletionDateFocusListener(ProjectAddDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing; each new gain of focus opens a fresh picker.
        if(hasFocus){
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("TITLE",fragment.getString(R.string.select_completion_date));
            datePickerFragment.setArguments(args);
            // Back presses and outside taps do not close the picker.
            datePickerFragment.setCancelable(false);
            datePickerFragment.listener = new DateSelectedListener() {
                @Override
                public void onDateSelected(long millis) {
                    // Picking again overwrites both the stored value and the text shown.
                    fragment.completionMillis = millis;
                    fragment.completionDateInput.setText(Utils.formatDate(new Date(millis)));
                }
            };
            datePickerFragment.show(fragment.getFragmentManager(), "FFFF");
        }
    }
}
