package com.dratalor.employeeman.ui.employee.employeeAdd;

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
import com.dratalor.employeeman.models.Employee;

import ui.employee.save.EmployeeSavePresenter;
import ui.employee.save.EmployeeSaveView;
import ui.employee.save.SaveEmployeeCallback;
import ui.employee.save.SaveEmployeeResponseCallback;

/**
 * Adds an employee, or edits the one passed under "EMPLOYEE"; the saved employee goes back under
 * the same key.
 */
public class AddEmployeeActivity extends PrebaseActivity implements EmployeeSaveView, View.OnClickListener {

    public EditText nameField, designationField, contactField;
    public Button saveButton;
    public Project project;
    public Employee employee;
    public EmployeeSavePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workforce);
        setupToolbar(R.id.toolbar);
        presenter = new EmployeeSavePresenter(this);
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        employee = (Employee) getIntent().getSerializableExtra("EMPLOYEE");
        nameField = findViewById(R.id.name);
        designationField = findViewById(R.id.designation);
        contactField = findViewById(R.id.contact);
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        setTitle(R.string.add_employee);
        if (employee != null) {
            setTitle(R.string.employee);
            nameField.setText(employee.name);
            designationField.setText(employee.designation);
            contactField.setText(employee.contact_no);
        }
    }

    @Override
    public void onClick(View v) {
        Employee e = employee == null ? new Employee() : employee;
        e.name = FormUtils.getText(nameField);
        e.designation = FormUtils.getText(designationField);
        e.contact_no = FormUtils.getText(contactField);
        e.project = project.get_id();
        if (e.name.isEmpty()) {
            presenter.view.showValidationError();
            return;
        }
        presenter.view.showSaving();
        EmployeeApi api = RetrofitClient.create(EmployeeApi.class);
        if (employee == null) {
            api.createEmployee(project.get_id(), e).enqueue(new SaveEmployeeCallback(presenter));
        } else {
            api.updateEmployee(project.get_id(), e._id, e).enqueue(new SaveEmployeeResponseCallback(presenter));
        }
    }



    @Override
    public void showSaving() {
        saveButton.setEnabled(false);
    }

    @Override
    public void hideSaving() {
        saveButton.setEnabled(true);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showStatusMessage(String message, int type) {
        showToast(message);
    }

    @Override
    public void showValidationError() {
        nameField.setError("Empty Field Not Allowed");
    }

    @Override
    public void resetForm() {
        nameField.setText("");
        designationField.setText("");
        contactField.setText("");
    }

    @Override
    public void onEmployeeSaved(Employee employee) {
        Intent intent = new Intent();
        intent.putExtra("EMPLOYEE", employee);
        setResult(RESULT_OK, intent);
        finish();
    }
}
