/*
 * Collects a new task from a form, checks it, and posts it to the server under the project passed
 * in the launching intent. onCreate binds the views and registers the activity as click listener
 * for the two date fields and the add button. Each date field opens a date picker whose listener
 * stores the chosen Date and writes it, formatted, back into the field. saveTask builds a Task,
 * checks its fields in a fixed order, and only on success shows a progress dialog and enqueues a
 * create request handled by a TaskCallback on the presenter. showTask hands a task back to the
 * caller as the activity result and closes the screen.
 */
package com.dratalor.tasker.ui.taskAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.dratalor.tasker.R;
import app.task.api2.TaskPresenterImpl;
import app.task.api2.TaskView;
import app.task.api2.TaskCallback;
import app.task.api.TaskApi;
import app.net.RetrofitClient;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import app.ads.PrefsHelper;
import app.ads.Utils;
import com.common.util.form.FormUtils;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.Task;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

public class TaskAddActivity extends PrebaseActivity implements View.OnClickListener, TaskView {

    public EditText taskNameField,volumeField,unitRateField,startDateField,finishedDateField;
    public MaterialButton addButton;
    public AutoCompleteTextView unitField;
    /**
     * Both stay null until the matching picker reports a date, and saveTask refuses to submit
     * while either is null.
     */
    public Date startDate,finishedDate;
    public TextInputLayout taskNameLayout,volumeLayout,unitRateLayout,unitLayout,startDateLayout,finishedDateLayout;
    public ArrayAdapter<String> unitAdapter;
    public Project project;
    /**
     * Comes from the UNITS extra and supplies the suggestions for the unit field.
     */
    public List<String> units;

    public TaskPresenterImpl presenter;

    @Override
    public void showMessage(String s, int code) {
        // Codes 1 to 4 move focus to the field and set the error on its layout, while 5 and 6 only
        // set the error; any other code does nothing. saveTask uses only codes 1 to 4 and reports
        // date problems with a toast instead.
        switch (code){
            case 1:
                taskNameField.requestFocus();
                taskNameLayout.setError(s);
                break;
            case 2:
                volumeField.requestFocus();
                volumeLayout.setError(s);
                break;
            case 3:
                unitRateField.requestFocus();
                unitRateLayout.setError(s);
                break;
            case 4:
                unitField.requestFocus();
                unitLayout.setError(s);
                break;
            case 5:
                startDateLayout.setError(s);
                break;
            case 6:
                finishedDateLayout.setError(s);
                break;
        }

    }

    @Override
    public void clearErrors() {
        // Turning error display off drops the errors of the previous attempt, so each save shows
        // only its own first failure.
        taskNameLayout.setErrorEnabled(false);
        volumeLayout.setErrorEnabled(false);
        unitRateLayout.setErrorEnabled(false);
        unitLayout.setErrorEnabled(false);
        startDateLayout.setErrorEnabled(false);
        finishedDateLayout.setErrorEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // The start field leads to showStartDatePicker, which fills startDate; the finish field
        // to showFinishDatePicker, which fills finishedDate; the add button to saveTask, which
        // validates and submits.
        if(v== startDateField)presenter.view.showStartDatePicker();
        else if(v== finishedDateField)presenter.view.showFinishDatePicker();
        else if(v== addButton) presenter.view.saveTask();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task);

        // The presenter is built around this activity before any listener is set, because onClick
        // and saveTask reach the view methods through presenter.view.
        presenter = new TaskPresenterImpl(this);

        // The PROJECT extra is needed, because saveTask reads its id for the new task and the
        // request path.
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        units = getIntent().getStringArrayListExtra("UNITS");
        unitAdapter =new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,units);

        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(getString(R.string.create_new_task));
        loadBannerAd(R.id.adView);


        taskNameField = findViewById(R.id.et_task_name);
        volumeField = findViewById(R.id.et_task_vol_of_work);
        unitRateField = findViewById(R.id.et_unit_rate);
        startDateField =  findViewById(R.id.et_start_date);
        finishedDateField = findViewById(R.id.et_finished_date);
        unitField = findViewById(R.id.unit);

        // With a threshold of 1, suggestions from the units list appear after the first typed
        // character.
        unitField.setThreshold(1);
        unitField.setAdapter(unitAdapter);

        taskNameLayout = findViewById(R.id.ti_task_name);
        volumeLayout = findViewById(R.id.ti_task_vol_of_work);
        unitRateLayout = findViewById(R.id.ti_unit_rate);
        unitLayout = findViewById(R.id.ti_unit);
        startDateLayout = findViewById(R.id.ti_start_date);
        finishedDateLayout = findViewById(R.id.ti_finished_date);

        addButton = findViewById(R.id.btn_add);

        startDateField.setOnClickListener(this);
        finishedDateField.setOnClickListener(this);
        addButton.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume: a stored counter of 6 shows the interstitial, while 5 does not.
        if(PrefsHelper.getInstance(this).getCounter()>5)showInterstitialAd();
    }

    @Override
    public void showStartDatePicker() {

        DatePickerFragment newFragment = new DatePickerFragment();

        Bundle args = new Bundle();
        args.putString("TITLE",getString(R.string.select_start_date));

        newFragment.setArguments(args);
        // A non-cancelable dialog is not dismissed by a back press or an outside touch.
        newFragment.setCancelable(false);

        newFragment.listener = new DateSelectedListener() {
            @Override
            public void onDateSelected(long ms) {
                // Each later pick overwrites the earlier date, so only the last choice is
                // submitted.
                startDate = new Date(ms);
                startDateField.setText(Utils.formatDate(startDate));
            }
        };

        // Both pickers are shown under the same fragment tag.
        newFragment.show(getSupportFragmentManager(),"FFFF");
    }

    @Override
    public void showFinishDatePicker() {

        DatePickerFragment newFragment = new DatePickerFragment();

        Bundle args = new Bundle();
        args.putString("TITLE",getString(R.string.select_finished_date));

        newFragment.setArguments(args);
        newFragment.setCancelable(false);

        newFragment.listener = new DateSelectedListener() {
            @Override
            public void onDateSelected(long ms) {
                finishedDate = new Date(ms);
                finishedDateField.setText(Utils.formatDate(finishedDate));
            }
        };

        newFragment.show(getSupportFragmentManager(),"FFFF");
    }

    @Override
    public void saveTask() {
        String name = FormUtils.getText(taskNameField);
        String vol = FormUtils.getText(volumeField);
        String unitRate = FormUtils.getText(unitRateField);
        // The unit is read straight from the view and trimmed, so input made only of spaces counts
        // as empty.
        String unit = unitField.getText().toString().trim();

        Task task = new Task();

        // This id is used twice: as the task's project and as the path argument of createTask.
        task.setProject(project.get_id());
        task.setName(name);
        task.setUnit(unit);
        task.setStart_date(startDate);
        task.setFinished_date(finishedDate);

        // If the volume is not a number, the exception is thrown before the unit rate is parsed,
        // so neither value is set and the checks below judge whatever the Task already holds.
        try {
            task.setVolume_of_works(Double.parseDouble(vol));
            task.setUnit_rate(Double.parseDouble(unitRate));
        }catch (Exception ignored){}

        // Validate the form; only a valid task is sent to the server
        presenter.view.clearErrors();
        boolean valid = false;
        // Only the first failing rule is reported, so a form with an empty name and no dates shows
        // just the name error.
        if(task.getName().equals("")){
            presenter.view.showMessage("Empty Field Not Allowed",1);
        }else if(task.getVolume_of_works()<=0.0){
            presenter.view.showMessage("Empty Field Not Allowed",2);
        }else if(task.getUnit_rate()<=0.0){
            presenter.view.showMessage("Empty Field Not Allowed",3);
        }else if(task.getUnit().equals("")){
            presenter.view.showMessage("Empty Field Not Allowed",4);
        }else if(task.getStart_date()==null){
            presenter.view.showToast("Please Select Start Date");
        }else if(task.getFinished_date()==null){
            presenter.view.showToast("Please Select Finished Date");
        }else if(task.getStart_date().compareTo(task.getFinished_date())>0){
            presenter.view.showToast("Finished Date Should After Start Date");
        }else {
            valid = true;
        }

        if(!valid)return;

        presenter.view.showProgressDialog();
        // The request runs asynchronously, and the TaskCallback receives the presenter so the
        // outcome can reach this view.
        RetrofitClient.createService(TaskApi.class).createTask(task.getProject(),task).enqueue(new TaskCallback(presenter));

    }

    @Override
    public void showTask(Task task) {
        // The created task goes back to the caller under the key TASK with RESULT_OK, and finish
        // then closes this screen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TASK",task);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }
}
