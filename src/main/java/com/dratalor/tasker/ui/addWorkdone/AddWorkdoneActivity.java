/*
 * Collects a work-done entry for one task of a project and uploads it. onCreate builds the form,
 * sets the date to now and fills the task dropdown asynchronously from listTasks. The date picker,
 * the image cropper and the save button all come back through onClick and onActivityResult. save
 * checks the task and amount, then sends a multipart upload whose reply goes to
 * WorkdoneTaskCallback. Progress, errors and success are routed through presenter.view rather than
 * called directly, and showTask ends the flow by returning the task to the caller.
 */
package com.dratalor.tasker.ui.addWorkdone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import app.ads.Utils;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import app.modules.tasker.R;
import app.net.RetrofitClient;
import app.task.api.TaskApi;
import app.task.ui.workdone.AddWorkdoneView;
import app.task.ui.workdone.WorkdoneItemClickListener;
import app.task.ui.workdone.WorkdonePresenter;
import app.task.ui.workdone.WorkdoneTaskCallback;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.Task;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Form for recording work done on one of the project's tasks. It expects the PROJECT extra and
 * returns the updated task as TASK.
 */
public class AddWorkdoneActivity extends PrebaseActivity implements AddWorkdoneView, View.OnClickListener {
    /**
     * Built in onCreate with this activity; every progress, error and success call in this class
     * goes through its view field.
     */
    public WorkdonePresenter presenter;
    public Project project;
    /**
     * Nothing in this class assigns it; save refuses to submit while it is null.
     */
    public Task selectedTask;
    public ArrayAdapter<Task> taskAdapter;
    public AutoCompleteTextView taskInput;
    public EditText amountField, dateField;
    public ImageView imageView;
    public MaterialButton browseButton, saveButton;
    /**
     * Starts at the moment the form is created and is replaced by the picker's choice; the same
     * Utils.formatDate text is shown in the field and sent as the date.
     */
    public Date workDate;
    /**
     * JPEG bytes of the last cropped image, or null when there is none; null means no image part
     * is sent, and showEmptyForm resets it.
     */
    public byte[] imageBytes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workdone);
        // The PROJECT extra is required: if it is missing, project.get_id() below throws before
        // the task list is requested.
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        presenter = new WorkdonePresenter(this);
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(getString(R.string.workdone_entry_form));
        setupBannerAd(R.id.adView);

        taskAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        taskInput = findViewById(R.id.task);
        // A threshold of 1 makes suggestions appear after the first typed character.
        taskInput.setThreshold(1);
        taskInput.setAdapter(taskAdapter);
        taskInput.setOnItemClickListener(new WorkdoneItemClickListener(this));
        amountField = findViewById(R.id.amount);
        dateField = findViewById(R.id.date);
        imageView = findViewById(R.id.image);
        browseButton = findViewById(R.id.browse);
        saveButton = findViewById(R.id.save);
        workDate = new Date();
        dateField.setText(Utils.formatDate(workDate));
        dateField.setOnClickListener(this);
        browseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The task request is asynchronous, so progress is hidden on both outcomes; an
        // unsuccessful response leaves the dropdown empty and shows no message.
        presenter.view.showProgress();
        RetrofitClient.createService(TaskApi.class).listTasks(project.get_id()).enqueue(new Callback<List<Task>>() {
            @Override
            public void onResponse(Call<List<Task>> call, Response<List<Task>> response) {
                presenter.view.hideProgress();
                if (response.isSuccessful()) {
                    taskAdapter.addAll(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Task>> call, Throwable t) {
                presenter.view.hideProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == dateField) {
            DatePickerFragment picker = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("TITLE", getString(R.string.select_work_done_date));
            // The picker opens on the currently chosen date, not on today.
            args.putLong("TIME", workDate.getTime());
            picker.setArguments(args);
            // Not cancelable, so back presses and outside touches don't dismiss it; only the
            // picker's own controls close it.
            picker.setCancelable(false);
            picker.listener = new DateSelectedListener() {
                @Override
                public void onDateSelected(long ms) {
                    workDate = new Date(ms);
                    dateField.setText(Utils.formatDate(workDate));
                }
            };
            picker.show(getSupportFragmentManager(), "FFFF");
        } else if (v == browseButton) {
            startImageCropper(16, 25);
        } else if (v == saveButton) {
            save();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled; a cancelled crop keeps the previous picture
        // and imageBytes.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), CropImage.getActivityResult(data).getUri());
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // The image is recompressed to JPEG at quality 80 whatever its source format. The
                // bytes are kept for upload and the bitmap is shown as the preview.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
                imageBytes = output.toByteArray();
                imageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                // On a read failure imageBytes keeps its previous value, so an earlier image is
                // still sent.
                presenter.view.showError("Could not read the image");
            }
        }
    }

    /**
     * The amount is parsed before any check. Blank or non-numeric text becomes 0 and fails the
     * greater-than-zero test: "abc" gives an error on ti_amount, while " 12.5 " is trimmed and
     * passes. The task is checked first, so each attempt shows at most one error.
     */
    public void save() {
        double amount;
        try {
            amount = Double.parseDouble(amountField.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (selectedTask == null) {
            presenter.view.showValidationError("Select a Task from the List", R.id.ti_task);
            return;
        }
        if (amount <= 0) {
            presenter.view.showValidationError("Work Done Should be Greater than 0", R.id.ti_amount);
            return;
        }
        presenter.view.showProgress();
        // Null when no image was cropped; the upload call then gets a null part.
        MultipartBody.Part imagePart = imageBytes != null
                ? MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), imageBytes))
                : null;
        HashMap<String, RequestBody> map = new HashMap<>();
        // Sent as String.valueOf(double), so 12 becomes "12.0".
        map.put("amount", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(amount)));
        map.put("date", RequestBody.create(MediaType.parse("text/plain"), Utils.formatDate(workDate)));
        RetrofitClient.createService(TaskApi.class)
                .uploadWorkdone(project.get_id(), selectedTask.get_id(), imagePart, map)
                .enqueue(new WorkdoneTaskCallback(presenter));
    }

    @Override
    public void showValidationError(String errorMessage, int viewId) {
        // viewId must name a TextInputLayout; any other view type fails the assignment's cast.
        TextInputLayout layout = findViewById(viewId);
        layout.setError(errorMessage);
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showSaveSuccess() {
        showToast("Work Done Saved");
    }

    @Override
    public void showEmptyForm() {
        // Clears the amount and the pending image bytes, but keeps the selected task, the date and
        // the preview picture.
        amountField.setText("");
        imageBytes = null;
    }

    @Override
    public void closeForm() {
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTask(Task task) {
        presenter.view.showSaveSuccess();
        Intent intent = new Intent();
        intent.putExtra("TASK", task);
        setResult(RESULT_OK, intent);
        presenter.view.finishActivity();
    }
}
