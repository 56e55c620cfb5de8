/*
 * Holds the project passed under "PROJECT" and one chosen date, then hands both to either the
 * attendance entry screen or the saved attendance screen. The date changes only through the picker
 * dialog, whose listener updates both the field and its label. Both next screens receive the date
 * as epoch milliseconds under "DATE" and rebuild it there.
 */
package com.dratalor.employeeman.ui.employee.workerAttendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ads.Utils;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.ui.employee.workerAttendance.attendance.AttendanceActivity;
import com.dratalor.employeeman.ui.employee.workerAttendance.dailyWorkerAttendance.DailyWorkerAttendanceActivity;

import java.util.Date;

/**
 * Picks a date, then enters the workers' attendance for it or shows what was saved for it.
 */
public class WorkerAttendanceActivity extends PrebaseActivity implements View.OnClickListener {

    public SharedProject sharedProject;
    /**
     * Set to the moment the screen is built, so a user who never opens the picker gets today.
     */
    public Date date = new Date();
    public TextView dateView;
    public Button entryButton, viewButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_attendance);
        setupToolbar(R.id.toolbar);
        setTitle(R.string.worker_attendance);
        // Read just below for the write check and again on every launch of the next screen.
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        dateView = findViewById(R.id.date);
        entryButton = findViewById(R.id.attendance_entry);
        viewButton = findViewById(R.id.attendance);
        dateView.setText(Utils.formatDate(date));
        dateView.setOnClickListener(this);
        entryButton.setOnClickListener(this);
        viewButton.setOnClickListener(this);
        // Users without write permission on the employee section can only view saved attendance,
        // so the entry button is removed from the layout.
        if (!sharedProject.getEmployee().isWrite()) {
            entryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == dateView) {
            DatePickerFragment newFragment = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("TITLE", getString(R.string.select_attendance_date));
            // The picker opens on the date currently chosen, not on today.
            args.putLong("TIME", date.getTime());
            newFragment.setArguments(args);
            newFragment.listener = new DateSelectedListener() {
                @Override
                public void onDateSelected(long ms) {
                    // A new Date replaces the old one, and the label is reset with it, so the text
                    // always matches what will be sent.
                    date = new Date(ms);
                    dateView.setText(Utils.formatDate(date));
                }
            };
            newFragment.show(getSupportFragmentManager(), "FFFF");
        } else {
            // Any click that is not on the date label comes from one of the two buttons:
            // entryButton opens the entry screen, and anything else opens the daily view.
            Intent intent = new Intent(this, v == entryButton ? AttendanceActivity.class : DailyWorkerAttendanceActivity.class);
            intent.putExtra("PROJECT", sharedProject);
            // Passed as milliseconds. Each receiving screen falls back to 0 ms if the extra is
            // missing.
            intent.putExtra("DATE", date.getTime());
            startActivity(intent);
        }
    }
}
