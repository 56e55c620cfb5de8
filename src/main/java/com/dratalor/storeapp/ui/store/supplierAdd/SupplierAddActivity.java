/*
 * Edits a supplier's name, contact, email and optional picture. When SUPPLIER is passed, the
 * fields are prefilled from it and the save button reads Update; save then sends an update for
 * that supplier's id instead of a create. A picked image is cropped, previewed and held as JPEG
 * bytes until save puts it into the multipart request. Either server reply leads to
 * onSupplierCreated, which sets the result and closes the screen.
 */
package com.dratalor.storeapp.ui.store.supplierAdd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.net.RetrofitClient;
import app.network.CivilApiService;
import app.store.ui.supplier.SupplierCreateCallback;
import app.store.ui.supplier.SupplierPresenter;
import app.store.ui.supplier.SupplierUpdateCallback;
import app.store.ui.supplier.SupplierView;

import com.app.store.R;
import com.common.util.form.FormUtils;
import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.storeapp.models.Supplier;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Creates a supplier, or edits the one passed as "SUPPLIER", and returns it under that key.
 */
public class SupplierAddActivity extends PrebaseActivity implements SupplierView, View.OnClickListener {
    public Project project;
    public Supplier supplier;
    public SupplierPresenter presenter;
    public TextInputLayout nameLayout;
    public EditText nameEdit, contactEdit, emailEdit;
    public ImageView imageView;
    public MaterialButton browseButton, saveButton;
    /**
     * JPEG bytes of the last cropped picture; null until one is picked, and while it is null save
     * sends no image part.
     */
    public byte[] imageBytes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        presenter = new SupplierPresenter(this);
        setupToolbar(R.id.toolbar);
        // The title keeps the create text in edit mode too; only the button label changes.
        getSupportActionBar().setTitle(getString(R.string.create_supplier));
        nameLayout = findViewById(R.id.ti_name);
        nameEdit = findViewById(R.id.name);
        contactEdit = findViewById(R.id.contact);
        emailEdit = findViewById(R.id.email);
        imageView = findViewById(R.id.image);
        browseButton = findViewById(R.id.browse);
        saveButton = findViewById(R.id.save);
        if (supplier != null) {
            nameEdit.setText(supplier.getName());
            contactEdit.setText(supplier.getContact());
            emailEdit.setText(supplier.getEmail());
            // Picasso loads the stored image string into the preview, with no callback attached.
            Picasso.with(this).load(supplier.getImage()).into(imageView, null);
            saveButton.setText(getString(R.string.update));
        }
        browseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == browseButton) {
            openImagePicker(1, 1);
        } else if (v == saveButton) {
            save();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled; any other request, or a cancelled crop, keeps
        // the previous picture and bytes.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), CropImage.getActivityResult(data).getUri());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Recompressed as JPEG at quality 80, matching the image/jpeg type that save gives
                // the part.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                imageBytes = stream.toByteArray();
                imageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                // If the bitmap cannot be read, imageBytes keeps its earlier value.
                e.printStackTrace();
            }
        }
    }

    public void save() {
        // Clears an earlier name error first, so a corrected name does not keep the old message.
        clearForm();
        String name = FormUtils.getText(nameEdit);
        // An empty name stops the save before any request is made, and the error shows on the name
        // field.
        if (name.equals("")) {
            showStatus("Supplier Name Should not Empty", 1);
            return;
        }
        // Name, contact and email each go as a text/plain part; contact and email are sent even
        // when empty.
        HashMap<String, RequestBody> map = FormUtils.mapOf("name", text(name), "contact", text(FormUtils.getText(contactEdit)));
        map.put("email", text(FormUtils.getText(emailEdit)));
        // The image part is built only when a picture was picked on this screen; editing without a
        // new picture passes null.
        MultipartBody.Part imagePart = imageBytes != null ? FormUtils.createFilePart("image/jpeg", imageBytes, "image", "image.jpg") : null;
        showProgress();
        CivilApiService service = RetrofitClient.create(CivilApiService.class);
        // A null supplier means create; otherwise the update targets the existing supplier's id
        // within the project.
        if (supplier == null) {
            service.createSupplier(project.get_id(), imagePart, map).enqueue(new SupplierCreateCallback(presenter));
        } else {
            service.updateSupplier(project.get_id(), supplier.get_id(), imagePart, map).enqueue(new SupplierUpdateCallback(presenter));
        }
    }

    public static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public void onSupplierCreated(@NonNull Supplier supplier) {
        setResult(RESULT_OK, new Intent().putExtra("SUPPLIER", supplier));
        finish();
    }

    @Override
    public void onSupplierUpdated(@NonNull Supplier supplier) {
        // Both outcomes return RESULT_OK with SUPPLIER, so the caller tells an add from an edit
        // only by its own request code.
        onSupplierCreated(supplier);
    }

    @Override
    public void showStatus(String message, int id) {
        // id is not used; every status is shown as an error on the name field.
        nameLayout.setError(message);
        nameEdit.requestFocus();
    }

    @Override
    public void clearForm() {
        nameLayout.setErrorEnabled(false);
    }

    @Override
    public void refresh() {
    }
}
