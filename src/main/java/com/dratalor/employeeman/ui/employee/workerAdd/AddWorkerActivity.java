/*
 * Creates or edits a worker for the project in the intent without a presenter: the activity itself
 * checks the form, calls the API and exposes the method that finishes. A missing "WORKER" extra
 * means add mode; otherwise the form is prefilled and that worker is edited in place. Create and
 * update both use a SaveWorkerCallback that holds this activity. onWorkerSaved returns the worker
 * to the caller and closes the screen.
 */
package com.dratalor.employeeman.ui.employee.workerAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.net.RetrofitClient;
import app.res.api.EmployeeApi;

import com.common.util.form.FormUtils;
import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.models.Worker;

/**
 * Adds a worker, or edits the one passed under "WORKER"; the saved worker goes back under the same
 * key.
 */
public class AddWorkerActivity extends PrebaseActivity implements View.OnClickListener {

    public EditText nameField, designationField, contactField;
    public Button saveButton;
    public Project project;
    /**
     * Null in add mode; in edit mode the form leaves status and over_time untouched, so the update
     * sends them back unchanged.
     */
    public Worker worker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workforce);
        setupToolbar(R.id.toolbar);
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        worker = (Worker) getIntent().getSerializableExtra("WORKER");
        nameField = findViewById(R.id.name);
        designationField = findViewById(R.id.designation);
        contactField = findViewById(R.id.contact);
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        setTitle(R.string.add_worker);
        if (worker != null) {
            setTitle(R.string.worker);
            nameField.setText(worker.getName());
            designationField.setText(worker.getDesignation());
            contactField.setText(worker.getContact_no());
        }
    }

    @Override
    public void onClick(View v) {
        Worker w = worker == null ? new Worker() : worker;
        w.name = FormUtils.getText(nameField);
        w.designation = FormUtils.getText(designationField);
        w.contact_no = FormUtils.getText(contactField);
        // Only the name is required; an empty name marks the field and sends nothing.
        if (w.name.isEmpty()) {
            nameField.setError("Empty Field Not Allowed");
            return;
        }
        // Disabled before the request, so a second tap cannot send it again.
        saveButton.setEnabled(false);
        EmployeeApi api = RetrofitClient.create(EmployeeApi.class);
        if (worker == null) {
            api.createWorker(project.get_id(), w).enqueue(new SaveWorkerCallback(this));
        } else {
            // The update is addressed by the passed worker's _id.
            api.updateWorker(project.get_id(), w.get_id(), w).enqueue(new SaveWorkerCallback(this));
        }
    }

    /**
     * Sends the worker back under "WORKER" with RESULT_OK, the same key the caller uses to pass
     * one in.
     */
    public void onWorkerSaved(Worker worker) {
        Intent intent = new Intent();
        intent.putExtra("WORKER", worker);
        setResult(RESULT_OK, intent);
        finish();
    }
}
