/*
 * A read-only view of the attendance saved for one project and date. It reuses the workforce list
 * layout, hides that layout's save button, and fetches the records through AttendanceService.
 * AttendanceListCallback is built on the presenter, and showAttendance is this view's entry point
 * for the records.
 */
package com.dratalor.employeeman.ui.employee.workerAttendance.dailyWorkerAttendance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.Utils;
import app.net.RetrofitClient;
import app.service.AttendanceService;

import attendance.daily.AttendanceListCallback;
import attendance.daily.DailyAttendanceAdapter;
import attendance.daily.DailyAttendancePresenterImpl;
import attendance.daily.DailyAttendanceView;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.models.AttendanceResponse;

import java.util.Calendar;
import java.util.List;

/**
 * Shows the attendance saved for the date under "DATE".
 */
public class DailyWorkerAttendanceActivity extends PrebaseActivity implements DailyAttendanceView {

    public DailyAttendancePresenterImpl presenter;
    public DailyAttendanceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workforce_list);
        setupToolbar(R.id.toolbar);
        setTitle(R.string.worker_attendance);
        SharedProject sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        // A Calendar is used because the request needs the day, month and year as separate
        // numbers, taken in the device's time zone.
        Calendar calendar = Calendar.getInstance();
        // A missing "DATE" extra gives 0 ms, the epoch.
        calendar.setTimeInMillis(getIntent().getLongExtra("DATE", 0));
        ((TextView) findViewById(R.id.date)).setText(Utils.formatDate(calendar.getTime()));
        // The layout is shared with the entry screen, so its save button is hidden here.
        findViewById(R.id.save).setVisibility(View.GONE);
        presenter = new DailyAttendancePresenterImpl(this);
        adapter = new DailyAttendanceAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showProgress();
        // Calendar.MONTH counts from 0, so one is added. For example, a date in March has MONTH 2
        // and is sent as 3.
        RetrofitClient.create(AttendanceService.class).listAttendance(sharedProject.getProject().get_id(),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
                .enqueue(new AttendanceListCallback(presenter));
    }

    @Override
    public void showAttendance(List<AttendanceResponse> responses) {
        // Replaces the whole list and redraws every row. There is no empty-list handling here.
        adapter.records = responses;
        adapter.notifyDataSetChanged();
    }


}
