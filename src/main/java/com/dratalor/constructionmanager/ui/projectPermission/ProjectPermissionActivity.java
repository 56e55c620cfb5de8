/*
 * Builds a SharedProject from the project and user passed in the intent, with all four permission
 * groups (activity, employee, finance and store) starting as disallowed. Each checkbox gets its
 * own listener object, which holds this activity. The write, update and delete boxes are kept in
 * fields, while the read boxes are only wired. The share button asks the presenter to check the
 * read permission and shares only if that check passes. onSuccess then closes the screen.
 */
package com.dratalor.constructionmanager.ui.projectPermission;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.User;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;

import ui.permission.*;

/**
 * Every box starts unticked and every flag starts off, so only what is ticked is shared.
 */
public class ProjectPermissionActivity extends PrebaseActivity implements ShareView, View.OnClickListener {

    /**
     * Starts from the intent's project and user with every permission off; this is the object the
     * share click checks and sends.
     */
    public SharedProject sharedProject;
    public SharePresenter presenter;
    public View activityLayout, employeeLayout, financeLayout, storeLayout;
    /**
     * Only the write, update and delete boxes are kept in fields; the read boxes are wired in
     * onCreate and not stored.
     */
    public CheckBox activityWrite, activityUpdate, activityDelete, employeeWrite, employeeUpdate, employeeDelete,
            financeWrite, financeUpdate, financeDelete, storeWrite, storeUpdate, storeDelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_permission);
        // Both extras must be present, because project and user are used below without a null
        // check.
        Project project = (Project) getIntent().getSerializableExtra("PROJECT");
        User user = (User) getIntent().getSerializableExtra("USER");
        sharedProject = new SharedProject(project);
        sharedProject.user = user;
        // Every group is replaced with Permission(false), so nothing counts as granted until a box
        // changes it.
        sharedProject.activity = new SharedProject.Permission(false);
        sharedProject.finance = new SharedProject.Permission(false);
        sharedProject.store = new SharedProject.Permission(false);
        sharedProject.employee = new SharedProject.Permission(false);
        presenter = new SharePresenter(this);

        ((TextView) findViewById(R.id.name)).setText(project.getName());
        ((TextView) findViewById(R.id.user)).setText(user.getName() + " (" + user.getEmail() + ")");

        activityLayout = findViewById(R.id.activity_layout);
        employeeLayout = findViewById(R.id.employee_layout);
        financeLayout = findViewById(R.id.finance_layout);
        storeLayout = findViewById(R.id.store_layout);

        // The return value is dropped, so read boxes are reachable only through their own
        // listeners.
        box(R.id.activity_read, new ActivityReadListener(this));
        activityWrite = box(R.id.activity_write, new ActivityWriteListener(this));
        activityUpdate = box(R.id.activity_update, new ActivityUpdateListener(this));
        activityDelete = box(R.id.activity_delete, new ActivityDeleteListener(this));
        box(R.id.employee_read, new EmployeeReadListener(this));
        employeeWrite = box(R.id.employee_write, new EmployeeWriteListener(this));
        employeeUpdate = box(R.id.employee_update, new EmployeeUpdateListener(this));
        employeeDelete = box(R.id.employee_delete, new EmployeeDeleteListener(this));
        box(R.id.finance_read, new FinanceReadListener(this));
        financeWrite = box(R.id.finance_write, new FinanceWriteListener(this));
        financeUpdate = box(R.id.finance_update, new FinanceUpdateListener(this));
        financeDelete = box(R.id.finance_delete, new FinanceDeleteListener(this));
        box(R.id.store_read, new StoreReadListener(this));
        storeWrite = box(R.id.store_write, new StoreWriteListener(this));
        storeUpdate = box(R.id.store_update, new StoreUpdateListener(this));
        storeDelete = box(R.id.store_delete, new StoreDeleteListener(this));

        findViewById(R.id.share).setOnClickListener(this);
    }

    /**
     * Finds the checkbox by id, attaches the listener and returns the box, so a single call both
     * wires a box and captures it.
     */
    public CheckBox box(int id, CompoundButton.OnCheckedChangeListener listener) {
        CheckBox box = findViewById(id);
        box.setOnCheckedChangeListener(listener);
        return box;
    }

    @Override
    public void onClick(View view) {
        // Sharing goes ahead only when hasReadPermission accepts sharedProject; otherwise the
        // click does nothing here.
        if (presenter.hasReadPermission(sharedProject)) presenter.shareProject(sharedProject);
    }

    @Override
    public void onSuccess() {
        // Closes the screen once sharing succeeds.
        finish();
    }
}
