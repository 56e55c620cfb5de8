/*
 * Shows per-day attendance counts for the project in the intent over one month, which is held in
 * the `month` Calendar. loadMonth updates the heading and asks the loader for that month; it runs
 * on create and after every date pick. Tapping a day opens DailyWorkerAttendanceActivity for that
 * date. The download button requests the month's file with a SaveFileCallback built from the
 * loader and the same year and month. saveFile names and writes the file in app-specific external
 * storage.
 */
package com.dratalor.employeeman.ui.employee.employeeAttendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import app.net.RetrofitClient;
import app.res.api.EmployeeApi;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.models.EmployeeAttendanceResponse;
import com.dratalor.employeeman.ui.employee.workerAttendance.dailyWorkerAttendance.DailyWorkerAttendanceActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;
import ui.employee.attendancelist.EmployeeAttendanceAdapter;
import ui.employee.attendancelist.EmployeeAttendanceLoader;
import ui.employee.attendancelist.EmployeeAttendanceView;
import ui.employee.attendancelist.SaveFileCallback;

/**
 * The project's attendance counts per day of the chosen month; a day opens its saved list, the
 * button downloads the month's file.
 */
public class EmployeeAttendanceActivity extends PrebaseActivity implements EmployeeAttendanceView, View.OnClickListener {

    public SharedProject sharedProject;
    /**
     * Starts at the current date; loading and downloading use only its year and month, while the
     * date picker opens at its full time.
     */
    public Calendar month = Calendar.getInstance();
    public EmployeeAttendanceLoader loader;
    public EmployeeAttendanceAdapter adapter;
    public TextView monthView;
        public Button downloadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workforce_list);
        setupToolbar(R.id.toolbar);
        setTitle(R.string.employee_attendance);
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        monthView = findViewById(R.id.date);
        downloadButton = findViewById(R.id.save);
        downloadButton.setText(R.string.download);
        monthView.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        loader = new EmployeeAttendanceLoader(this);
        adapter = new EmployeeAttendanceAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadMonth();
    }

    /**
     * Calendar.MONTH is 0-based: it indexes month_array directly and is sent plus one, so June
     * gives index 5 and request month 6.
     */
    public void loadMonth() {
        monthView.setText(getResources().getStringArray(R.array.month_array)[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR));
        loader.loadAttendance(sharedProject.getProject().get_id(), month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR));
    }

    @Override
    public void onClick(View v) {
        if (v == monthView) {
            DatePickerFragment newFragment = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("TITLE", getString(R.string.select_attendance_date));
            args.putLong("TIME", month.getTimeInMillis());
            newFragment.setArguments(args);
            // Any day that is picked becomes the new month, and loadMonth then uses only its year
            // and month.
            newFragment.listener = new DateSelectedListener() {
                @Override
                public void onDateSelected(long ms) {
                    month.setTimeInMillis(ms);
                    loadMonth();
                }
            };
            newFragment.show(getSupportFragmentManager(), "FFFF");
        } else {
            // Year and 1-based month are read once and passed to both the request and the
            // callback, so both use the same values.
            int year = month.get(Calendar.YEAR), monthNumber = month.get(Calendar.MONTH) + 1;
            showProgress();
            RetrofitClient.create(EmployeeApi.class).downloadAttendance(sharedProject.getProject().get_id(), year, monthNumber)
                    .enqueue(new SaveFileCallback(loader, year, monthNumber));
        }
    }

    public void onAttendanceClicked(EmployeeAttendanceResponse attendance) {
        // Starts from now, so the current time of day carries into DATE; only the date fields are
        // replaced.
        Calendar day = Calendar.getInstance();
        // MyDate's month is 1-based and Calendar's is 0-based, so month 6 becomes 5.
        day.set(attendance.get_id().year, attendance.get_id().month - 1, attendance.get_id().getDay());
        Intent intent = new Intent(this, DailyWorkerAttendanceActivity.class);
        intent.putExtra("PROJECT", sharedProject);
        intent.putExtra("DATE", day.getTimeInMillis());
        startActivity(intent);
    }



    @Override
    public String saveFile(ResponseBody body, int year, int month) {
        // The name comes from the year and the 1-based month, so year Y with month 3 gives
        // attendance_Y_3.csv; downloading the same month again overwrites that file.
        File file = new File(getExternalFilesDir(null), "attendance_" + year + "_" + month + ".csv");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The whole body is read into memory and then written; try-with-resources closes the
            // stream on both success and failure.
            out.write(body.bytes());
            return file.getPath();
        } catch (IOException e) {
            // Returns null to signal failure instead of throwing.
            return null;
        }
    }

    @Override
    public void showSavedMessage(String file) {
        showToast("Saved to " + file);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showAttendance(List<EmployeeAttendanceResponse> attendanceList) {
        // Clears and redraws before adding, so rows from the previous month never mix with the new
        // ones.
        adapter.attendanceList.clear();
        adapter.notifyDataSetChanged();
        for (EmployeeAttendanceResponse attendance : attendanceList) {
            adapter.addAttendance(attendance);
        }
        // An empty month also shows the base class's empty state.
        if (attendanceList.isEmpty()) showEmptyState();
    }

}
