/*
 * Shows one worker's attendance in one project for a chosen month, with the worker and project
 * both taken from the intent. A change of date in the calendar updates the month heading and asks
 * the presenter to load that month. onCreate runs the same path for today, so the screen opens on
 * the current month. The offset fields and calendarExpanded are never written here; the layout and
 * animation listeners, which receive this activity, are the code that can use them. The caret
 * stays disabled from the start of an animation until onCalendarToggled re-enables it.
 */
package com.dratalor.employeeman.ui.employee.employee.singleEmployeeAttendance;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.models.Attendance;
import com.dratalor.employeeman.models.Worker;

import java.util.Calendar;
import java.util.List;

import ui.employee.singleattendance.AttendanceAnimationListener;
import ui.employee.singleattendance.AttendanceLayoutListener;
import ui.employee.singleattendance.AttendancePresenter;
import ui.employee.singleattendance.AttendanceView;
import ui.employee.singleattendance.SingleAttendanceAdapter;

/**
 * One worker's attendance for the month picked in the calendar; the caret folds the calendar
 * away and back.
 */
public class SingleEmployeeAttendanceActivity extends PrebaseActivity implements AttendanceView, View.OnClickListener, CalendarView.OnDateChangeListener {

    /**
     * Not set anywhere in this class; they are public so AttendanceLayoutListener and
     * AttendanceAnimationListener, built with this activity, can reach them.
     */
    public int contentOffset, calendarOffset, calendarHideOffset;
    public boolean calendarExpanded;
    public View calendarLayout, contentLayout, caretView, greetingView, rootView, headerView;
    public CalendarView calendarView;
    public SharedProject sharedProject;
    public Worker worker;
    public AttendancePresenter presenter;
    public SingleAttendanceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_employee_attendance);
        setupToolbar(R.id.toolbar);
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        worker = (Worker) getIntent().getSerializableExtra("WORKER");
        setTitle(worker.getName());
        RelativeLayout root = findViewById(R.id.root);
        rootView = root;
        headerView = findViewById(R.id.header);
        greetingView = findViewById(R.id.greeting);
        caretView = findViewById(R.id.caret);
        calendarLayout = findViewById(R.id.calendar_layout);
        calendarView = findViewById(R.id.calendar);
        contentLayout = findViewById(R.id.content);
        caretView.setOnClickListener(this);
        calendarView.setOnDateChangeListener(this);
        // Fires on global layout of root, after views have sizes, because sizes are not yet known
        // at this point in onCreate.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new AttendanceLayoutListener(this, root));
        presenter = new AttendancePresenter(this);
        adapter = new SingleAttendanceAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // This runs last because it needs the presenter and adapter; it loads today's month
        // without waiting for the user to pick a date.
        Calendar today = Calendar.getInstance();
        onSelectedDayChange(calendarView, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        ((TextView) greetingView).setText(getResources().getStringArray(R.array.month_array)[month] + " " + year);
        // The presenter takes a 1-based month, so March (month 2) is sent as 3; the day of month
        // is not sent, so any day in a month loads the same data.
        presenter.loadAttendance(worker.get_id(), sharedProject.getProject().get_id(), year, month + 1);
    }

    @Override
    public void onClick(View v) {
        // Disabled so a second tap cannot start another animation before onCalendarToggled
        // re-enables the caret.
        caretView.setEnabled(false);
        // Animates a fraction from 0 to 1; the listener is given the content's current y position
        // as its starting point.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new AttendanceAnimationListener(this, (int) contentLayout.getY()));
        animator.start();
    }

    public void onCalendarToggled() {
        caretView.setEnabled(true);
    }

    @Override
    public void showAttendance(List<Attendance> attendances) {
        // The list is replaced, not merged, so each load shows only the chosen month.
        adapter.attendances = attendances;
        adapter.notifyDataSetChanged();
    }


}
