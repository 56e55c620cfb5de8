/*
 * Runs a form that records material consumed on a project, either creating a new record or editing
 * one passed in through the intent. onCreate reads the project, an optional existing record, and
 * unit and name suggestion lists from the intent, wires the fields, then asks the presenter to
 * load tasks; these arrive through showTasks and fill the "where used" dropdown. A cropped image
 * is checked for width, compressed to JPEG into imageBytes, and sent later with the save. save
 * copies field values into the record, validates them in a fixed order, then enqueues a multipart
 * create or update request whose callback is given the presenter; returnConsume puts a record into
 * the result intent and finishes.
 */
package com.dratalor.storeapp.ui.store.consumedAdd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.net.RetrofitClient;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.Task;
import com.dratalor.androidutils.utils.PrebaseActivity;
import app.ads.PrefsHelper;
import app.ads.Utils;
import com.dratalor.storeapp.R;
import app.network.CivilApiService;
import app.store.consumed.ConsumeCreateCallback;
import app.store.consumed.ConsumeSaveCallback;
import app.store.consumed.ConsumedItemClickListener;
import app.store.consumed.ConsumedPresenter;
import app.store.consumed.ConsumedView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves both as the ConsumedView the presenter drives and as the click handler for the date field
 * and the browse and save buttons; the view methods are invoked through presenter.view rather than
 * directly.
 */
public class ConsumedActivity extends PrebaseActivity implements ConsumedView, View.OnClickListener {
    public ConsumedPresenter presenter;
    public TextInputLayout dateLayout, issueToLayout, nameLayout, unitLayout, amountLayout, whereUsedLayout;
    public EditText dateField, issueToField, amountField;
    public AutoCompleteTextView whereUsedField, nameField, unitField;
    public ArrayAdapter<Task> taskAdapter;
    public Project project;
    /**
     * Null means create mode; after save has filled it in, a null get_id still selects the create
     * request over the update request.
     */
    public Consume consume;
    /**
     * Starts as the current time, then is replaced by the existing record's date in populateFields
     * or by the date picker's choice.
     */
    public Date consumptionDate;
    public ImageView imageView;
    public MaterialButton browseButton, saveButton;
    /**
     * Stays null until a crop succeeds; while it is null, neither request includes an image part.
     */
    public byte[] imageBytes;
    public List<String> nameSuggestions;
    public List<String> unitNames;

    /**
     * -1 means no task was picked from the dropdown; otherwise it indexes taskAdapter, and only
     * then does save replace where_used, so an edited record keeps its task unless a new one is
     * chosen.
     */
    public int selectedTaskIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumed);
        // The project is required: onCreate ends by calling project.get_id() with no null check.
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        consume = (Consume) getIntent().getSerializableExtra("CONSUME");
        unitNames = getIntent().getStringArrayListExtra("UNITS");
        nameSuggestions = getIntent().getStringArrayListExtra("NAMES");
        presenter = new ConsumedPresenter(this);
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle("Material Consumption Form");
        setupBannerAd(R.id.adView);

        dateLayout = findViewById(R.id.ti_date);
        issueToLayout = findViewById(R.id.ti_issue_to);
        nameLayout = findViewById(R.id.ti_name);
        unitLayout = findViewById(R.id.ti_unit);
        amountLayout = findViewById(R.id.ti_amount);
        whereUsedLayout = findViewById(R.id.ti_where_used);

        dateField = findViewById(R.id.date);
        issueToField = findViewById(R.id.issue_to);
        // Created empty; it is filled only when showTasks receives the presenter's task list.
        taskAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        whereUsedField = findViewById(R.id.where_used);
        whereUsedField.setAdapter(taskAdapter);
        whereUsedField.setOnItemClickListener(new ConsumedItemClickListener(this));
        nameField = findViewById(R.id.name);
        // A threshold of 1 shows suggestions after the first typed character; the unit field uses
        // the same setting.
        nameField.setThreshold(1);
        nameField.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nameSuggestions));
        unitField = findViewById(R.id.unit);
        unitField.setThreshold(1);
        unitField.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, unitNames));
        amountField = findViewById(R.id.amount);
        // Defaults the date to now so a new record always has one; populateFields overwrites it in
        // edit mode.
        consumptionDate = new Date();
        dateField.setText(Utils.formatDate(consumptionDate));
        imageView = findViewById(R.id.image);
        browseButton = findViewById(R.id.browse);
        saveButton = findViewById(R.id.save);
        // Edit mode fills every field from the passed record, which must therefore carry a
        // non-null where_used.
        if (consume != null) {
            presenter.view.populateFields();
        }
        dateField.setOnClickListener(this);
        browseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Runs after the adapter is attached to the field, so the tasks that come back have a list
        // to appear in.
        presenter.loadTasks(project.get_id());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cropper's request code is handled; other results pass through to the superclass
        // alone.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    Bitmap bitmap;
                    // Below Android P the bitmap is read with MediaStore.getBitmap; from P on,
                    // ImageDecoder decodes it from the content URI.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(this.getContentResolver(), resultUri);
                        bitmap = ImageDecoder.decodeBitmap(source);
                    }
                    // A crop narrower than 576 pixels is rejected: for a 500-pixel-wide crop, only
                    // the toast appears, and both imageBytes and the preview keep whatever they
                    // held before.
                    if (bitmap.getWidth() < 576) {
                        showToast("Should Select Larger Image !");
                        return;
                    }

                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // JPEG at quality 80; the resulting bytes replace any earlier image and are
                    // what the next save uploads.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
                    imageBytes = output.toByteArray();
                    imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("Could not read the selected image");
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                showToast("Could not crop the selected image");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == dateField) {
            presenter.view.openDatePicker();
        } else if (v == browseButton) {
            presenter.view.pickImage();
        } else if (v == saveButton) {
            presenter.view.save();
        }
    }

    @Override
    public void pickImage() {
        // Passes 16 and 25 to the base class's cropper launcher; the outcome comes back through
        // onActivityResult.
        startImageCropper(16, 25);
    }

    @Override
    public void populateFields() {
        // Copying the stored date here means a save that never opens the picker keeps the original
        // date.
        consumptionDate = consume.getDate();
        dateField.setText(Utils.formatDate(consume.getDate()));
        issueToField.setText(consume.getIssue_to());
        whereUsedField.setText(consume.getWhere_used().getName());
        nameField.setText(consume.getName());
        unitField.setText(consume.getUnit());
        amountField.setText(String.valueOf(consume.getQuantity()));
        // Only the preview shows the stored image; imageBytes stays null, so an update sends no
        // image part unless a new one is cropped.
        Picasso.with(this).load(consume.getImage()).into(imageView, null);
        saveButton.setText(getString(R.string.update));
    }

    @Override
    public void save() {
        String issueTo = issueToField.getText().toString().trim();
        String name = nameField.getText().toString().trim();
        String unit = unitField.getText().toString().trim();
        String quantity = amountField.getText().toString().trim();
        // The record is created once and reused, so a save that fails validation leaves the typed
        // values in it for the next attempt.
        if (consume == null) {
            consume = new Consume();
        }
        if (selectedTaskIndex != -1) {
            Task task = taskAdapter.getItem(selectedTaskIndex);
            consume.setWhere_used(task);
        }

        consume.setProject(project.get_id());
        consume.setDate(consumptionDate);
        consume.setIssue_to(issueTo);
        consume.setName(name);
        consume.setUnit(unit);
        try {
            // Text that cannot be parsed, such as an empty field or "abc", becomes 0, which the
            // quantity check below then rejects with error index 5.
            consume.setQuantity(Double.parseDouble(quantity));
        } catch (Exception ex) {
            consume.setQuantity(0);
            ex.printStackTrace();
        }

        // Validate the form; each failure marks its field and stops the save
        presenter.view.clearErrors();
        // Checks run in order (date, name, unit, issue-to, where-used, quantity) and only the
        // first failure is reported; the date has no error index, so it is reported by a toast.
        boolean valid;
        if (consume.getDate() == null) {
            presenter.view.showToast("Please Select Consumption date");
            valid = false;
        } else {
            valid = true;
            if (consume.getName().equals("")) {
                presenter.view.showError("Material Name Should not Empty", 1);
                valid = false;
            } else if (consume.getUnit().equals("")) {
                presenter.view.showError("Material Unit Should not Empty", 2);
                valid = false;
            } else if (consume.getIssue_to().equals("")) {
                presenter.view.showError("Field Should not Empty", 3);
                valid = false;
            } else if (consume.getWhere_used() == null) {
                presenter.view.showError("Where used the Material Should not Empty", 4);
                valid = false;
            } else if (consume.getQuantity() <= 0.0) {
                presenter.view.showError("Quantity Should be Greater than 0", 5);
                valid = false;
            }
        }
        if (!valid) {
            return;
        }

        // When offline nothing is sent, but the form values have already been written into
        // consume.
        if (!isOnline()) {
            Toast.makeText(this, "Turn on Your Internet Connection to Perform this Operations", Toast.LENGTH_SHORT).show();
        } else if (consume.get_id() == null) {
            presenter.view.showProgressDialog();
            // The image part is optional and is omitted when no new crop was made.
            MultipartBody.Part imagePart = imageBytes != null
                    ? MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), imageBytes))
                    : null;
            RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), consume.getName());
            RequestBody unitBody = RequestBody.create(MediaType.parse("text/plain"), consume.getUnit());
            RequestBody issueToBody = RequestBody.create(MediaType.parse("text/plain"), consume.getIssue_to());
            // The task is sent by its id, not by the name shown in the field.
            RequestBody whereUsedBody = RequestBody.create(MediaType.parse("text/plain"), consume.getWhere_used().get_id());
            RequestBody quantityBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(consume.getQuantity()));
            // The date is sent as text in the same format Utils.formatDate uses for display.
            RequestBody dateBody = RequestBody.create(MediaType.parse("text/plain"), Utils.formatDate(consume.getDate()));
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("name", nameBody);
            map.put("unit", unitBody);
            map.put("issue_to", issueToBody);
            map.put("quantity", quantityBody);
            map.put("where_used", whereUsedBody);
            map.put("date", dateBody);
            // The request runs asynchronously; the progress dialog shown above stays up until the
            // callback, which receives the presenter, handles the reply.
            RetrofitClient.createService(CivilApiService.class)
                    .createConsume(consume.getProject(), imagePart, map)
                    .enqueue(new ConsumeCreateCallback(presenter));
        } else {
            presenter.view.showProgressDialog();
            // Builds the same form parts as the create branch; only the request method and the
            // callback differ.
            MultipartBody.Part imagePart = imageBytes != null
                    ? MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), imageBytes))
                    : null;
            RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), consume.getName());
            RequestBody unitBody = RequestBody.create(MediaType.parse("text/plain"), consume.getUnit());
            RequestBody issueToBody = RequestBody.create(MediaType.parse("text/plain"), consume.getIssue_to());
            RequestBody whereUsedBody = RequestBody.create(MediaType.parse("text/plain"), consume.getWhere_used().get_id());
            RequestBody quantityBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(consume.getQuantity()));
            RequestBody dateBody = RequestBody.create(MediaType.parse("text/plain"), Utils.formatDate(consume.getDate()));
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("name", nameBody);
            map.put("unit", unitBody);
            map.put("issue_to", issueToBody);
            map.put("quantity", quantityBody);
            map.put("where_used", whereUsedBody);
            map.put("date", dateBody);
            // The update request also carries the record's id, and its callback receives the
            // edited record together with the presenter.
            RetrofitClient.createService(CivilApiService.class)
                    .updateConsume(consume.getProject(), consume.get_id(), imagePart, map)
                    .enqueue(new ConsumeSaveCallback(presenter, consume));
        }
    }

    @Override
    public void showError(String message, int errorIndex) {
        // Indices 1 to 5 match the checks in save; any other value does nothing.
        switch (errorIndex) {
            case 1:
                nameLayout.setError(message);
                nameField.requestFocus();
                break;
            case 2:
                unitLayout.setError(message);
                unitField.requestFocus();
                break;
            case 3:
                issueToLayout.setError(message);
                issueToField.requestFocus();
                break;
            case 4:
                whereUsedLayout.setError(message);
                whereUsedField.requestFocus();
                break;
            case 5:
                amountLayout.setError(message);
                amountField.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTasks(List<Task> taskList) {
        // addAll appends, so a second call would list the tasks twice; selectedTaskIndex refers to
        // positions in this combined list.
        taskAdapter.addAll(taskList);
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnConsume(Consume consume) {
        // The record is returned under the same "CONSUME" key that onCreate reads from the
        // incoming intent.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CONSUME", consume);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clearErrors() {
        // Disabling error display removes each layout's message, so only the field flagged by the
        // next validation shows one.
        dateLayout.setErrorEnabled(false);
        issueToLayout.setErrorEnabled(false);
        nameLayout.setErrorEnabled(false);
        unitLayout.setErrorEnabled(false);
        amountLayout.setErrorEnabled(false);
        whereUsedLayout.setErrorEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interstitial is shown on every resume while the stored counter is above 5, for
        // example from 6 onward.
        if (PrefsHelper.getInstance(this).getCounter() > 5) {
            showInterstitialAd();
        }
    }

    @Override
    public void openDatePicker() {
        DateSelectedListener dateSelectedListener = new DateSelectedListener() {
            @Override
            public void onDateSelected(long date) {
                // The picker delivers epoch milliseconds; both the date that gets saved and the
                // text shown are updated from that value.
                consumptionDate = new Date(date);
                dateField.setText(Utils.formatDate(new Date(date)));
            }
        };
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", getString(R.string.select_material_consumption_date));
        datePickerFragment.setArguments(bundle);
        // The dialog cannot be dismissed by cancelling, so it closes only through its own
        // controls.
        datePickerFragment.setCancelable(false);
        datePickerFragment.listener = dateSelectedListener;
        datePickerFragment.show(getSupportFragmentManager(), "FFFF");
    }
}
