/*
 * Loads the project's workers over Retrofit, lets each be marked in WorkerAttendanceAdapter, and
 * submits the whole list through AttendancePresenterImpl. WorkerListCallback is built on the
 * presenter. The AttendanceView methods below are this screen's side of that exchange: they show
 * the list, toggle the empty view, and report errors or a completed save.
 */
package com.dratalor.employeeman.ui.employee.workerAttendance.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.Utils;
import app.net.RetrofitClient;
import app.res.api.EmployeeApi;

import attendance.worker.AttendancePresenterImpl;
import attendance.worker.AttendanceView;
import attendance.worker.WorkerAttendanceAdapter;
import attendance.worker.WorkerListCallback;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.models.AttendanceResponse;
import com.dratalor.employeeman.models.Worker;

import java.util.Date;
import java.util.List;

/**
 * Lists the project's workers for the date under "DATE", each marked present, absent or leave with
 * overtime, and saves them together.
 */
public class AttendanceActivity extends PrebaseActivity implements AttendanceView, View.OnClickListener {

    public SharedProject sharedProject;
    public Date date;
    public AttendancePresenterImpl presenter;
    public WorkerAttendanceAdapter adapter;
    public View emptyView;
    public Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workforce_list);
        setupToolbar(R.id.toolbar);
        setTitle(R.string.attendance_entry);
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        // A missing "DATE" extra gives 0 ms, the epoch, rather than today.
        date = new Date(getIntent().getLongExtra("DATE", 0));
        ((TextView) findViewById(R.id.date)).setText(Utils.formatDate(date));
        emptyView = findViewById(R.id.empty);
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        // Presenter and adapter are created before the request is queued, because the callback is
        // built on the presenter.
        presenter = new AttendancePresenterImpl(this);
        adapter = new WorkerAttendanceAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showProgress();
        RetrofitClient.create(EmployeeApi.class).listWorkers(sharedProject.getProject().get_id())
                .enqueue(new WorkerListCallback(presenter));
    }

    @Override
    public void onClick(View v) {
        // Sends the list the adapter holds at the moment of the click, together with the date and
        // project id read in onCreate.
        presenter.saveAttendance(adapter.workers, date, sharedProject.getProject().get_id());
    }

    @Override
    public void showWorkers(List<Worker> workers) {
        // The adapter keeps this very list, and onClick reads it back from the adapter, so the
        // save sends the same objects the rows show.
        adapter.workers = workers;
        adapter.notifyDataSetChanged();
        // The empty view is toggled on every delivery, so a later non-empty list hides it again.
        if (workers.isEmpty()) showEmptyList();
        else hideEmptyList();
    }



    @Override
    public void showEmptyList() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyList() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // An error only shows a toast; the list and any marks made so far stay as they are.
        showToast(message);
    }

    @Override
    public void showSaved(AttendanceResponse response) {
        // The reply body is not used, and the screen stays open after the confirmation.
        showToast("Attendance Saved");
    }
}
