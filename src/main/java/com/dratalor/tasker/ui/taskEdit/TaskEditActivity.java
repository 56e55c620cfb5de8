/*
 * Edits an existing task and sends the change to the server. onCreate reads the project, a list of
 * unit suggestions and the task from the intent, wires up the form and fills it from the task. The
 * date fields open pickers that store the chosen dates in startDate and finishedDate. The add
 * button runs saveTask, which copies the form into the task object in place, checks the fields in
 * a fixed order and, if all pass, sends updateTask with a TaskCallback. finishWithTask hands the
 * task back to the calling screen under "TASK" with RESULT_OK.
 */
package com.dratalor.tasker.ui.taskEdit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.modules.tasker.R;
import app.task.api.TaskApi;
import app.ui.task.TaskCallback;
import app.ui.task.TaskPresenter;
import app.ui.task.TaskView;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import app.ads.PrefsHelper;
import app.ads.Utils;
import app.net.RetrofitClient;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.Task;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

public class TaskEditActivity extends PrebaseActivity implements TaskView, View.OnClickListener {

    //EditText
    public EditText nameEdit, volumeEdit, rateEdit, startDateEdit, finishedDateEdit;

    //AutoCompleteTextView
    public AutoCompleteTextView unitInput;

    //Button
    public MaterialButton addButton;

    //TextInputLayout
    public TextInputLayout nameLayout, volumeLayout, unitRateLayout, unitLayout, startDateLayout, finishedDateLayout;

    // Adapter
    public ArrayAdapter<String> unitAdapter;

    //object
    public Task task;
    /**
     * Only its id is used, written into the task on save.
     */
    public Project project;

    //Date
    public Date startDate, finishedDate;
    //List
    public List<String> units;

    //presenter
    public TaskPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_edit);

        presenter = new TaskPresenter(this);


        project = (Project) getIntent().getSerializableExtra("PROJECT");
        units = getIntent().getStringArrayListExtra("UNITS");
        task = (Task) getIntent().getSerializableExtra("TASK");

        //Array adapter
        unitAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, units);


        //toolbar
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(getString(R.string.edit_task));
        //add banner ads
        setupBannerAd(R.id.adView);



        //Initialize View
        nameEdit = findViewById(R.id.et_task_name);
        volumeEdit = findViewById(R.id.et_task_vol_of_work);
        rateEdit = findViewById(R.id.et_unit_rate);

        startDateEdit = findViewById(R.id.et_start_date);
        finishedDateEdit = findViewById(R.id.et_finished_date);

        unitInput = findViewById(R.id.unit);
        // A threshold of 1 makes the unit suggestions appear after the first typed character.
        unitInput.setThreshold(1);
        unitInput.setAdapter(unitAdapter);


        nameLayout = findViewById(R.id.ti_task_name);
        volumeLayout = findViewById(R.id.ti_task_vol_of_work);
        unitRateLayout = findViewById(R.id.ti_unit_rate);
        unitLayout = findViewById(R.id.ti_unit);
        startDateLayout = findViewById(R.id.ti_start_date);
        finishedDateLayout = findViewById(R.id.ti_finished_date);
        addButton = findViewById(R.id.btn_add);



        //clickListener
        startDateEdit.setOnClickListener(this);
        finishedDateEdit.setOnClickListener(this);
        addButton.setOnClickListener(this);

        //set Task data to Edit Text for display
        presenter.view.fillForm(task);

    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the stored fields, and a click from any other
        // view does nothing.
        if(view == startDateEdit)
            presenter.view.showStartDatePicker();
        else if(view == finishedDateEdit)
            presenter.view.showFinishDatePicker();
        else if(view == addButton)
            presenter.view.saveTask();
    }

    @Override
    public void onResume() {
        super.onResume();

        //count for ads
        // The interstitial shows only once the counter exceeds 5. The counter is not changed here.
        if(PrefsHelper.getInstance(this).getCounter()>5){
            showInterstitialAd();
        }

    }

    //date picker for startDate
    @Override
    public void showStartDatePicker() {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE",getString(R.string.select_start_date));
        fragment.setArguments(bundle);
        // Not cancelable, so a back press or a tap outside does not dismiss the picker.
        fragment.setCancelable(false);
        fragment.listener = new DateSelectedListener() {
            @Override
            public void onDateSelected(long date) {
                // The picker reports epoch milliseconds. The Date is kept in a field so saveTask
                // can copy it, and the text field is only for display.
                startDate= new Date(date);
                startDateEdit.setText(Utils.formatDate(startDate));
            }
        };

        fragment.show(getSupportFragmentManager(), "FFFF");

    }

    //date picker for finished Date
    @Override
    public void showFinishDatePicker() {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE",getString(R.string.select_finished_date));
        fragment.setArguments(bundle);
        fragment.setCancelable(false);
        fragment.listener = new DateSelectedListener() {
            @Override
            public void onDateSelected(long date) {
                // Same as the start picker: the field feeds saveTask and the text is display only.
                finishedDate= new Date(date);
                finishedDateEdit.setText(Utils.formatDate(finishedDate));
            }
        };

        fragment.show(getSupportFragmentManager(), "FFFF");
    }

    @Override
    public void saveTask() {
        //get all info from edit text
            String name = nameEdit.getText().toString().trim();
            String volume = volumeEdit.getText().toString().trim();
            String rate = rateEdit.getText().toString().trim();
            String unit = unitInput.getText().toString().trim();

            //set all info to task Object
            task.setProject(project.get_id());
            task.setName(name);
            task.setUnit(unit);
            // The null checks keep the task's existing dates when no new date was picked, because
            // the date text shown by fillForm is never parsed back.
            if(startDate != null)task.setStart_date(startDate);
            if(finishedDate != null)task.setFinished_date(finishedDate);

            // Both values are parsed in one try. A blank or non-number value leaves 0 in its field
            // and the one after it, so validation below points at the first bad field.
            task.setVolume_of_works(0.0);
            task.setUnit_rate(0.0);
            try {
                // Example: volume "12.5" with rate "abc" leaves volume 12.5 and rate 0.0, so the
                // check below reports field 3.
                task.setVolume_of_works(Double.parseDouble(volume));
                task.setUnit_rate(Double.parseDouble(rate));
            }catch (Exception e){
            }

            //validate input before sending the update
            presenter.view.clearErrors();
            // Checks run in this order and only the first failure is reported. Codes 1 to 4 match
            // the layouts in showMessageFor, while date problems use a plain message.
            boolean valid = false;
            // Name was trimmed, so a name of only spaces becomes "" and fails here.
            if(task.getName().equals("")){
                presenter.view.showMessageFor("Empty Field Not Allowed", 1);
            }else if(task.getVolume_of_works() <= 0.0){
                presenter.view.showMessageFor("Empty Field Not Allowed", 2);
            }else if(task.getUnit_rate() <= 0.0){
                presenter.view.showMessageFor("Empty Field Not Allowed", 3);
            }else if(task.getUnit().equals("")){
                presenter.view.showMessageFor("Empty Field Not Allowed", 4);
            }else if(task.getStart_date() == null){
                presenter.view.showMessage("Please Select Start Date");
            }else if(task.getFinished_date() == null){
                presenter.view.showMessage("Please Select Finished Date");
            }else if(task.getStart_date().compareTo(task.getFinished_date()) > 0){
                presenter.view.showMessage("Finished Date Should After Start Date");
            }else if(task.getVolume_of_works() < task.getVolume_of_work_done()){
                presenter.view.showMessageFor("Volume of works should Greater than or Equal Volume of works done", 2);
            }else {
                valid = true;
            }
            if(!valid){
                return;
            }

            // The dialog is shown before the asynchronous request, and the reply is handled by
            // TaskCallback through the presenter.
            presenter.view.showProgressDialog();
            RetrofitClient.createService(TaskApi.class).updateTask(task.getProject(), task.get_id(), task).enqueue(new TaskCallback(presenter));

    }

    //clear All Error
    @Override
    public void clearErrors() {
        // Turning errors off on every layout removes messages left by an earlier save, so only the
        // current failure is shown.
        nameLayout.setErrorEnabled(false);
        volumeLayout.setErrorEnabled(false);
        unitRateLayout.setErrorEnabled(false);
        unitLayout.setErrorEnabled(false);
        startDateLayout.setErrorEnabled(false);
        finishedDateLayout.setErrorEnabled(false);
    }
    //fill the form with task data
    @Override
    public void fillForm(Task task) {
        nameEdit.setText(task.getName());
        // String.valueOf shows a whole volume such as 12 as "12.0", which saveTask parses back to
        // the same number.
        volumeEdit.setText(String.valueOf(task.getVolume_of_works()));
        rateEdit.setText(String.valueOf(task.getUnit_rate()));
        unitInput.setText(String.valueOf(task.getUnit()));
        startDateEdit.setText(Utils.formatDate(task.getStart_date()));
        finishedDateEdit.setText(Utils.formatDate(task.getFinished_date()));
    }

    //go to parent activity
    @Override
    public void finishWithTask(Task task) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Uses the same "TASK" key that onCreate reads the task from.
        bundle.putSerializable("TASK",task);
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    //show Error Message
    @Override
    public void showMessageFor(String msg, int type) {
        // Codes 5 and 6 set date errors without moving focus, and any other code changes nothing.
        // saveTask only ever passes codes 1 to 4.
        switch (type){
            case 1:
                nameEdit.requestFocus();
                nameLayout.setError(msg);
                break;
            case 2:
                volumeEdit.requestFocus();
                volumeLayout.setError(msg);
                break;
            case 3:
                rateEdit.requestFocus();
                unitRateLayout.setError(msg);
                break;
            case 4:
                unitInput.requestFocus();
                unitLayout.setError(msg);
                break;
            case 5:
                startDateLayout.setError(msg);
                break;
            case 6:
                finishedDateLayout.setError(msg);
                break;
        }
    }
}
