/*
 * Shows a form to create or edit one material-received record for a project, then uploads it as a
 * multipart request. onCreate reads the project, an optional existing record, the supplier list
 * and the name and unit suggestion lists from the intent extras, and fills the form when a record
 * was passed. Taps go through presenter.view to the date picker, the image picker or save, and a
 * cropped image result is compressed into imageBytes. save copies the fields into receive,
 * validates them in a fixed order, and posts a create or an update depending on whether the record
 * has a server id; the response is handled by callbacks built with the presenter.
 */
package com.dratalor.storeapp.ui.store.receivedAdd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.app.store.R;
import app.network.CivilApiService;
import com.app.store.ui.store.receivedAdd.CreateReceiveCallback;
import com.app.store.ui.store.receivedAdd.ReceivedPresenter;
import com.app.store.ui.store.receivedAdd.ReceivedView;
import com.app.store.ui.store.receivedAdd.SupplierItemListener;
import com.app.store.ui.store.receivedAdd.UpdateReceiveCallback;
import app.dialog.DateSelectedListener;
import app.dialog.DatePickerFragment;
import app.ads.PrefsHelper;
import app.ads.Utils;
import app.net.RetrofitClient;
import com.squareup.picasso.Picasso;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.Supplier;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.common.util.form.FormUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReceivedActivity extends PrebaseActivity implements ReceivedView, View.OnClickListener {
    public Project project;
    public ReceivedPresenter presenter;
    public TextInputLayout dateLayout, invoiceLayout, nameLayout, unitLayout,
            amountLayout, supplierLayout;
    public EditText dateEdit, invoiceEdit, amountEdit;
    public AppCompatAutoCompleteTextView nameEdit, unitEdit, supplierEdit;
    public ArrayAdapter<Supplier> supplierAdapter;
    /**
     * -1 means no supplier was picked from the dropdown in this form, and save then keeps whatever
     * supplier receive already holds, which for an edited record is its existing one.
     */
    public int selectedSupplierIndex = -1;
    public List<String> units, names;
    public ImageView imageView;
    public MaterialButton browseButton, saveButton;
    /**
     * Null for a new record until save creates one. Every save attempt mutates this same object,
     * including attempts that fail validation or run offline.
     */
    public Receive receive;
    /**
     * Kept apart from dateEdit's text so that save uses the exact Date value rather than parsing
     * the displayed string.
     */
    public Date date;
    /**
     * Set only after a successful crop. It stays null when no new image was picked, and then no
     * image part is sent.
     */
    public byte[] imageBytes;
    public List<Supplier> suppliers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received);
        presenter = new ReceivedPresenter(this);
        // A missing RECEIVED extra leaves receive null and the form in create mode; the other keys
        // must match what the launching screen puts in the intent.
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        receive = (Receive) getIntent().getSerializableExtra("RECEIVED");
        suppliers = (List<Supplier>) getIntent().getSerializableExtra("SUPPLIER_LIST");
        units = getIntent().getStringArrayListExtra("UNITS");
        names = getIntent().getStringArrayListExtra("NAMES");
        super.setupToolbar(R.id.toolbar);
        super.getSupportActionBar().setTitle("Material Received Form");
        super.setupBannerAd(R.id.adView);
        supplierLayout = findViewById(R.id.ti_supplier);
        supplierEdit = findViewById(R.id.et_supplier);
        supplierEdit.setOnItemClickListener(new SupplierItemListener(this));
        // The adapter holds the Supplier objects themselves, so the dropdown shows each one's
        // toString() and save reads the chosen supplier back by index.
        supplierAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, suppliers);
        supplierEdit.setAdapter(supplierAdapter);
        dateLayout = findViewById(R.id.ti_date);
        invoiceLayout = findViewById(R.id.ti_invoice_no);
        nameLayout = findViewById(R.id.ti_name);
        unitLayout = findViewById(R.id.ti_unit);
        amountLayout = findViewById(R.id.ti_amount);
        dateEdit = findViewById(R.id.date);
        invoiceEdit = findViewById(R.id.invoice_no);
        nameEdit = findViewById(R.id.name);
        // A threshold of 1 starts suggestions after the first typed character.
        nameEdit.setThreshold(1);
        nameEdit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        unitEdit = findViewById(R.id.unit);
        unitEdit.setThreshold(1);
        unitEdit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, units));
        amountEdit = findViewById(R.id.amount);
        // The date starts as now (or the edited record's) and changes only through the date picker.
        date = new Date();
        dateEdit.setText(Utils.formatDate(date));
        imageView = findViewById(R.id.image);
        browseButton = findViewById(R.id.browse);
        saveButton = findViewById(R.id.save);
        // fillForm must run after every view lookup above and after the default date is set,
        // because it overwrites both dateEdit and date with the record's values.
        if (receive != null) {
            presenter.view.fillForm();
        }

        dateEdit.setOnClickListener(this);
        browseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A counter of 6 or more shows an interstitial on every resume of this screen, while 5 or
        // less shows none.
        if (PrefsHelper.getInstance(this).getCounter() > 5) {
            super.showInterstitialAd();
        }
    }


    //REGION VIEW
    @Override
    public void showDatePicker() {
        DatePickerFragment picker = new DatePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("TITLE", getString(R.string.select_material_received_date));
        picker.setArguments(arguments);
        picker.setCancelable(false);
        // The picker reports milliseconds, and both date and the visible text are built from that
        // same value.
        picker.listener = new DateSelectedListener() {
            @Override
            public void onDateSelected(long selectedDate) {
                date = new Date(selectedDate);
                dateEdit.setText(Utils.formatDate(new Date(selectedDate)));
            }
        };
        picker.show(getSupportFragmentManager(), "FFFF");
    }

    @Override
    public void showFieldError(String error, int fieldIndex) {
        // Indices 1 to 5 map to invoice, name, unit, amount and supplier, and any other index is
        // ignored. The date has no index, so save reports a missing date with a toast instead.
        switch (fieldIndex) {
            case 1:
                invoiceLayout.setError(error);
                invoiceEdit.requestFocus();
                break;
            case 2:
                nameLayout.setError(error);
                nameEdit.requestFocus();
                break;
            case 3:
                unitLayout.setError(error);
                unitEdit.requestFocus();
                break;
            case 4:
                amountLayout.setError(error);
                amountEdit.requestFocus();
                break;
            case 5:
                supplierLayout.setError(error);
                supplierEdit.requestFocus();
                break;
        }
    }

    @Override
    public void clearErrors() {
        // Turning off the error state on every layout, including the date one that showFieldError
        // never sets, removes the old message before save reports at most one new error.
        dateLayout.setErrorEnabled(false);
        invoiceLayout.setErrorEnabled(false);
        nameLayout.setErrorEnabled(false);
        unitLayout.setErrorEnabled(false);
        amountLayout.setErrorEnabled(false);
        supplierLayout.setErrorEnabled(false);
    }

    @Override
    public void pickImage() {
        super.openImagePicker(16, 25);
    }

    @Override
    public void fillForm() {
        // The passed record must have a supplier. selectedSupplierIndex stays -1, so unless the
        // user picks again, save keeps this same supplier object.
        supplierEdit.setText(receive.getReceived_from().getName());
        // Replaces the current-time default from onCreate, so an edit that leaves the date alone
        // resubmits the original date.
        date = receive.getDate();
        dateEdit.setText(Utils.formatDate(receive.getDate()));
        invoiceEdit.setText(receive.getInvoice_no());
        nameEdit.setText(receive.getName());
        unitEdit.setText(receive.getUnit());
        amountEdit.setText(String.valueOf(receive.getQuantity()));
        // Only displays the stored image. imageBytes stays null, so an update without a new crop
        // sends no image part.
        Picasso.with(this).load(receive.getImage()).into(imageView, null);
        saveButton.setText(getString(R.string.update));
    }

    @Override
    public void returnResult(Receive receive) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The record is returned under the same RECEIVED key used to pass one in, with RESULT_OK,
        // and finish then closes the form.
        bundle.putSerializable("RECEIVED", receive);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop request code is handled here; other codes go to super only. The crop result is
        // read before resultCode is checked.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                    // A crop narrower than 576 px is refused with a toast before anything is
                    // stored, so imageBytes and the preview keep their earlier values. For
                    // example, a 500 px wide crop is rejected and a 576 px one is accepted.
                    if (bitmap.getWidth() < 576) {
                        showToast("Should Select Larger Image !");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The JPEG bytes at quality 80 are what save uploads, while the preview shows
                    // the uncompressed bitmap.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    imageBytes = stream.toByteArray();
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
    public void onClick(View view) {
        // Each tap is routed through presenter.view rather than calling this activity's methods
        // directly.
        if (view == dateEdit) {
            presenter.view.showDatePicker();
        } else if (view == browseButton) {
            presenter.view.pickImage();
        } else if (view == saveButton) {
            presenter.view.save();
        }
    }

    @Override
    public void save() {
        String invoiceNo = FormUtils.getText(invoiceEdit);
        // Name and unit are trimmed here, so whitespace-only input counts as empty in the checks
        // below; invoice and amount text come through FormUtils.getText.
        String name = nameEdit.getText().toString().trim();
        String unit = unitEdit.getText().toString().trim();
        String amount = FormUtils.getText(amountEdit);
        // Fields are written into receive before validation, so a failed or offline save still
        // leaves the typed values on the object.
        if (receive == null) receive = new Receive();
        receive.setProject(project.get_id());
        receive.setDate(date);
        if (selectedSupplierIndex != -1) {
            Supplier supplier = supplierAdapter.getItem(selectedSupplierIndex);
            receive.setReceived_from(supplier);
        }
        receive.setInvoice_no(invoiceNo);
        receive.setName(name);
        receive.setUnit(unit);
        // Empty or non-numeric amount text becomes 0, so the > 0 check below reports it, also when
        // editing.
        try {
            receive.setQuantity(Double.parseDouble(amount));
        } catch (Exception e) {
            receive.setQuantity(0);
            e.printStackTrace();
        }

        // Validate the form, reporting the first invalid field
        presenter.view.clearErrors();
        // The checks run in this order and stop at the first failure. A form missing both supplier
        // and invoice number flags only the supplier, and an amount of -2 parses without error but
        // fails the last check.
        boolean valid;
        if (receive.getReceived_from() == null) {
            presenter.view.showFieldError("Please Select a Supplier", 5);
            valid = false;
        } else if (receive.getDate() == null) {
            presenter.view.showToast("Please Select Received date");
            valid = false;
        } else if (receive.getInvoice_no().equals("")) {
            presenter.view.showFieldError("Invoice Number Should not Empty", 1);
            valid = false;
        } else if (receive.getName().equals("")) {
            presenter.view.showFieldError("Material Name Should not Empty", 2);
            valid = false;
        } else if (receive.getUnit().equals("")) {
            presenter.view.showFieldError("Material Unit Should not Empty", 3);
            valid = false;
        } else if (receive.getQuantity() <= 0.0) {
            presenter.view.showFieldError("Quantity Should be Greater than 0", 4);
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            return;
        }

        // When offline, only a toast is shown: no progress dialog appears and no request is made.
        if (!isOnline()) {
            Toast.makeText(ReceivedActivity.this, "Turn on Your Internet Connection to Perform this Operations", Toast.LENGTH_SHORT).show();
        } else if (receive.get_id() == null) {
            presenter.view.showProgressDialog();
            // The image part is attached only when a crop was accepted on this screen.
            MultipartBody.Part imagePart = imageBytes != null ? FormUtils.createFilePart("image/jpeg", imageBytes, "image", "image.jpg") : null;
            RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), receive.getName());
            RequestBody unitBody = RequestBody.create(MediaType.parse("text/plain"), receive.getUnit());
            RequestBody invoiceBody = RequestBody.create(MediaType.parse("text/plain"), receive.getInvoice_no());
            // The quantity is sent as String.valueOf of the stored number, and the date as
            // Utils.formatDate's text rather than the raw Date.
            RequestBody quantityBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(receive.getQuantity()));
            RequestBody supplierBody = RequestBody.create(MediaType.parse("text/plain"), receive.getReceived_from().get_id());
            RequestBody dateBody = RequestBody.create(MediaType.parse("text/plain"), Utils.formatDate(receive.getDate()));
            // These keys are the multipart field names the server receives: mapOf seeds name and
            // unit, and the other four are added to the same map.
            HashMap<String, RequestBody> map = FormUtils.mapOf("name", nameBody, "unit", unitBody);
            map.put("invoice_no", invoiceBody);
            map.put("quantity", quantityBody);
            map.put("received_from", supplierBody);
            map.put("date", dateBody);
            // enqueue returns at once and save does nothing further, so the response is handled
            // only inside CreateReceiveCallback.
            RetrofitClient.createService(CivilApiService.class)
                    .createReceive(receive.getProject(), imagePart, map)
                    .enqueue(new CreateReceiveCallback(presenter));
        } else {
            presenter.view.showProgressDialog();
            MultipartBody.Part imagePart = imageBytes != null ? FormUtils.createFilePart("image/jpeg", imageBytes, "image", "image.jpg") : null;
            RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), receive.getName());
            RequestBody unitBody = RequestBody.create(MediaType.parse("text/plain"), receive.getUnit());
            RequestBody invoiceBody = RequestBody.create(MediaType.parse("text/plain"), receive.getInvoice_no());
            RequestBody quantityBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(receive.getQuantity()));
            RequestBody supplierBody = RequestBody.create(MediaType.parse("text/plain"), receive.getReceived_from().get_id());
            RequestBody dateBody = RequestBody.create(MediaType.parse("text/plain"), Utils.formatDate(receive.getDate()));
            HashMap<String, RequestBody> map = FormUtils.mapOf("name", nameBody, "unit", unitBody);
            map.put("invoice_no", invoiceBody);
            map.put("quantity", quantityBody);
            map.put("received_from", supplierBody);
            map.put("date", dateBody);
            // Same payload as the create branch, plus the record id in the call, with the response
            // handled by UpdateReceiveCallback.
            RetrofitClient.createService(CivilApiService.class)
                    .updateReceive(receive.getProject(), receive.get_id(), imagePart, map)
                    .enqueue(new UpdateReceiveCallback(presenter));
        }
    }
}
