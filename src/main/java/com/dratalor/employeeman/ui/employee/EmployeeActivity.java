/*
 * Shows a project's employees and workers as two tabs, with four floating buttons that start add
 * and attendance screens; edit screens are started through editEmployee and editWorker. The
 * SharedProject read from the launching intent in onCreate is the shared state the other methods
 * depend on. Button clicks pass through the presenter's view to the add and open methods here,
 * which launch activities with request codes 5000 (add employee), 6000 (edit employee), 7000 (add
 * worker) and 8000 (edit worker). onActivityResult matches those codes and pushes the returned
 * object into the matching fragment's adapter. Each click also bumps a stored counter that
 * onResume checks before showing an interstitial ad.
 */
package com.dratalor.employeeman.ui.employee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ads.PrefsHelper;
import app.ads.TabPagerAdapter;
import app.core.workforce.Id;
import app.core.workforce.Layout;
import app.core.workforce.ui.employee.EmployeePresenter;
import app.core.workforce.ui.employee.EmployeeView;
import app.core.workforce.ui.employee.employees.EmployeesFragment;
import app.core.workforce.ui.employee.workers.WorkerAdapter;
import app.core.workforce.ui.employee.workers.WorkersFragment;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.employeeman.models.Employee;
import com.dratalor.employeeman.models.Worker;
import com.dratalor.employeeman.ui.employee.employeeAdd.AddEmployeeActivity;
import com.dratalor.employeeman.ui.employee.employeeAttendance.EmployeeAttendanceActivity;
import com.dratalor.employeeman.ui.employee.workerAdd.AddWorkerActivity;
import com.dratalor.employeeman.ui.employee.workerAttendance.WorkerAttendanceActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class EmployeeActivity extends PrebaseActivity implements EmployeeView, View.OnClickListener {

    public EmployeePresenter presenter;
    public SharedProject sharedProject;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    public EmployeesFragment employeesFragment;
    public WorkersFragment workersFragment;
    /**
     * onClick tells clicks apart by comparing the clicked view against these references.
     */
    public FloatingActionButton fabWorker, fabEmployee, fabWorkerAttendance, fabEmployeeAttendance;

    public Project getProject() {
        return sharedProject.getProject();
    }

    @Override
    public void openWorkerAttendance() {
        Intent intent = new Intent(this, WorkerAttendanceActivity.class);
        Bundle bundle = new Bundle();
        // Attendance screens receive the whole SharedProject, while the add and edit screens below
        // get only its Project.
        bundle.putSerializable("PROJECT", sharedProject);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public SharedProject getSharedProject() {
        return sharedProject;
    }

    @Override
    public void addWorker() {
        Intent intent = new Intent(this, AddWorkerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", sharedProject.getProject());
        intent.putExtras(bundle);
        // 7000 marks an added worker; onActivityResult appends the returned WORKER to the workers
        // list.
        startActivityForResult(intent, 7000);
    }

    @Override
    public void openEmployeeAttendance() {
        Intent intent = new Intent(this, EmployeeAttendanceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", sharedProject);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void editEmployee(Employee employee) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", sharedProject.getProject());
        bundle.putSerializable("EMPLOYEE", employee);
        // Uses the application context for the intent, but startActivityForResult is called on
        // this activity, so the result still comes back here with code 6000.
        Intent intent = new Intent(getApplicationContext(), AddEmployeeActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 6000);
    }

    public void editWorker(Worker worker) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", sharedProject.getProject());
        bundle.putSerializable("WORKER", worker);
        Intent intent = new Intent(getApplicationContext(), AddWorkerActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 8000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen or a null extra leaves the lists
        // unchanged.
        if (requestCode == 5000 && resultCode == RESULT_OK) {
            Employee employee = (Employee) data.getSerializableExtra("EMPLOYEE");
            if (employee != null) {
                employeesFragment.adapter.add(employee);
            }
        } else if (requestCode == 7000 && resultCode == RESULT_OK) {
            Worker worker = (Worker) data.getSerializableExtra("WORKER");
            if (worker != null) {
                workersFragment.adapter.add(worker);
            }
        } else if (requestCode == 8000 && resultCode == RESULT_OK) {
            Worker worker = (Worker) data.getSerializableExtra("WORKER");
            if (worker != null) {
                WorkerAdapter workerAdapter = workersFragment.adapter;
                // A returned -1 means the edited worker is not in the list, so nothing is
                // replaced; otherwise the entry is swapped in place and only that row is redrawn.
                int position = workerAdapter.findPosition(worker);
                if (position != -1) {
                    workerAdapter.workerList.set(position, worker);
                    workerAdapter.notifyItemChanged(position);
                }
            }
        }else if (requestCode == 6000 && resultCode == RESULT_OK) {
            Employee employee = (Employee) data.getSerializableExtra("EMPLOYEE");
            if (employee != null) {
                // Edited employees go to update, while new ones (code 5000) go to add.
                employeesFragment.adapter.update(employee);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Counted before dispatch, so every click reaching this listener raises the counter, even
        // one matching no button.
        PrefsHelper.getInstance(this).incrementCounter();
        if (v == fabEmployee) {
            // Each button is routed through the presenter's view to the matching add or open
            // method.
            presenter.view.addEmployee();
        } else if (v == fabWorker) {
            presenter.view.addWorker();
        } else if (v == fabEmployeeAttendance) {
            presenter.view.openEmployeeAttendance();
        } else if (v == fabWorkerAttendance) {
            presenter.view.openWorkerAttendance();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_employee);
        // The launching intent must carry a SharedProject under PROJECT; the permission check
        // below and onResume dereference it without a null check.
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        presenter = new EmployeePresenter(this);
        setupToolbar(Id.toolbar);
        setupBannerAd(Id.adView);
        employeesFragment = new EmployeesFragment();
        workersFragment = new WorkersFragment();
        viewPager = findViewById(Id.viewpager);
        // On a fresh activity the field is null and a new adapter is made; an existing adapter is
        // cleared first so the two tabs are not added twice.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        } else {
            pagerAdapter.clearFragments();
        }
        pagerAdapter.addFragment(employeesFragment, "Employees");
        pagerAdapter.addFragment(workersFragment, "Workers");
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(Id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        fabWorker = findViewById(Id.fab_worker);
        fabEmployee = findViewById(Id.fab_employee);
        fabWorkerAttendance = findViewById(Id.fab_worker_attendance);
        fabEmployeeAttendance = findViewById(Id.fab_employee_attendance);
        fabWorker.setOnClickListener(this);
        fabEmployee.setOnClickListener(this);
        fabWorkerAttendance.setOnClickListener(this);
        fabEmployeeAttendance.setOnClickListener(this);
        // Only the two add buttons depend on the employee write permission; the attendance buttons
        // keep their layout visibility.
        if (sharedProject.getEmployee().isWrite()) {
            fabEmployee.setVisibility(View.VISIBLE);
            fabWorker.setVisibility(View.VISIBLE);
        } else {
            fabEmployee.setVisibility(View.GONE);
            fabWorker.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(sharedProject.getProject().getName() + " | Work Forces");
        // Shows the interstitial while the stored counter is above 5, for example from the sixth
        // click on if it started at zero.
        if(PrefsHelper.getInstance(this).getCounter()>5){
            showInterstitialAd();
        }
    }

    @Override
    public void addEmployee() {
        Intent intent = new Intent(this, AddEmployeeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", sharedProject.getProject());
        intent.putExtras(bundle);
        // 5000 marks a new employee, which onActivityResult later appends to the employees list.
        startActivityForResult(intent, 5000);
    }

}
