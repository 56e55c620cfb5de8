/*
 * Lets the user enter a transaction between two of a project's accounts, with an optional cropped
 * receipt image, and upload it as a multipart request. onCreate reads the project from the intent,
 * builds the presenter and wires the form, and starts an account fetch whose callback gets the
 * presenter. populateAccounts splits the accounts between the "from" and "to" dropdowns. onClick
 * collects the form into a Transaction, checks it in a fixed order, and only then sends the fields
 * with any image bytes kept from onActivityResult. returnResult hands the server's response back
 * to the caller.
 */
package com.dratalor.financrr.ui.finance.transactionAdd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.theartofdev.edmodo.cropper.CropImage;
import app.net.RetrofitClient;
import app.dialog.DatePickerFragment;
import app.dialog.DateSelectedListener;
import com.dratalor.androidutils.models.Project;
import app.ads.PrefsHelper;
import app.ads.Utils;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.financrr.R;
import app.remote.ProjectApi;
import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.Transaction;
import com.dratalor.financrr.models.TransactionResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TransactionAddActivity extends PrebaseActivity implements ActivityView, View.OnClickListener {

    public TextInputLayout dateLayout, invoiceLayout, purposeLayout, amountLayout, fromLayout, toLayout;
    public EditText dateField, invoiceField, purposeField, amountField;
    public AppCompatAutoCompleteTextView fromInput, toInput;
    public ImageView imageView;
    public MaterialButton browseButton, saveButton;

    public Project project;
    public TransactionAddPresenter presenter;

    public ArrayAdapter<Account> fromAdapter, toAdapter;
    /**
     * Positions in fromAdapter and toAdapter of the chosen accounts. -1 means nothing is chosen,
     * and the save path then leaves that side of the Transaction unset, so validation rejects it.
     */
    public int fromIndex = -1, toIndex = -1;
    public Date transactionDate;
    /**
     * JPEG bytes of the last accepted cropped image. They stay null until an image passes the
     * width check, and null means the upload carries no image part.
     */
    public byte[] imageBytes;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_add);

        // The intent must carry a Project under "PROJECT", because initUI reads its id at once to
        // load the accounts.
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        presenter = new TransactionAddPresenter(this);
        initUI();
    }


    private void initUI() {
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle("Transaction Entry Form");

        setupBannerAd(R.id.adView);

        dateLayout = (TextInputLayout) findViewById(R.id.ti_date);
        invoiceLayout = (TextInputLayout) findViewById(R.id.ti_invoice);
        purposeLayout = (TextInputLayout) findViewById(R.id.ti_purpose);
        amountLayout = (TextInputLayout) findViewById(R.id.ti_amount);
        fromLayout = (TextInputLayout) findViewById(R.id.ti_from);
        toLayout = (TextInputLayout) findViewById(R.id.ti_to);

        dateField = (EditText) findViewById(R.id.date);
        invoiceField = (EditText) findViewById(R.id.invoice);
        purposeField = (EditText) findViewById(R.id.purpose);
        amountField = (EditText) findViewById(R.id.amount);
        fromInput = (AppCompatAutoCompleteTextView) findViewById(R.id.et_from);
        toInput = (AppCompatAutoCompleteTextView) findViewById(R.id.et_to);
        toInput.setOnItemClickListener(new ToAccountSelectedListener(this));
        fromInput.setOnItemClickListener(new FromAccountSelectedListener(this));

        // The date defaults to now, so the "select a date" check on save only fails if
        // transactionDate is later cleared.
        transactionDate = new Date();
        dateField.setText(Utils.formatDate(transactionDate));

        imageView = (ImageView) findViewById(R.id.image);

        fromAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        toAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        toInput.setAdapter(toAdapter);
        fromInput.setAdapter(fromAdapter);

        // Load the project's accounts into the dropdowns
        String projectId = project.get_id();
        // A progress dialog is shown before the account request is queued; the
        // AccountsLoadCallback built from the presenter handles the reply.
        presenter.view.showProgressDialog();
        RetrofitClient.createService(ProjectApi.class).getAccounts(projectId).enqueue(new AccountsLoadCallback(presenter));

        browseButton = (MaterialButton) findViewById(R.id.browse);
        saveButton = (MaterialButton) findViewById(R.id.save);

        dateField.setOnClickListener(this);
        browseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        PrefsHelper helper = PrefsHelper.getInstance(this);
        // The interstitial is requested only when the stored counter is above 5. A counter of 5
        // shows nothing, and 6 or more shows it on every resume.
        if (helper.getCounter() > 5)
            showInterstitialAd();
    }

    @Override
    public void populateAccounts(List<Account> accounts) {
        // Accounts go to the dropdowns by type. Type 0 goes only to "to" and type 1 only to
        // "from". Any other value, for example 2, is added to both lists, so such an account can
        // be picked on either side.
        for (Account account : accounts) {
            if (account.getType() == 0)
                toAdapter.add(account);
            else if (account.getType() == 1)
                fromAdapter.add(account);
            else {
                toAdapter.add(account);
                fromAdapter.add(account);
            }

        }
    }


    @Override
    public void clearErrors() {
        dateLayout.setErrorEnabled(false);
        invoiceLayout.setErrorEnabled(false);
        purposeLayout.setErrorEnabled(false);
        amountLayout.setErrorEnabled(false);
        fromLayout.setErrorEnabled(false);
        toLayout.setErrorEnabled(false);
    }

    /**
     * Maps a numeric code to the field that gets the error and the focus. 1 is "from", 2 is "to",
     * 3 marks both account fields and focuses "from", 4 is invoice, 5 is purpose and 6 is amount.
     * Any other code changes nothing.
     */
    @Override
    public void showFieldError(String message, int code) {
        if (code == 1) {
            fromLayout.setError(message);
            fromInput.requestFocus();
        } else if (code == 2) {
            toLayout.setError(message);
            toInput.requestFocus();
        } else if (code == 3) {
            fromLayout.setError(message);
            toLayout.setError(message);
            fromInput.requestFocus();
        } else if (code == 4) {
            invoiceLayout.setError(message);
            invoiceField.requestFocus();
        } else if (code == 5) {
            purposeLayout.setError(message);
            purposeField.requestFocus();
        } else if (code == 6) {
            amountLayout.setError(message);
            amountField.requestFocus();
        }
    }

    @Override
    public void pickImage() {
        // Starts the cropper through the base activity with the values 9 and 16. The result comes
        // back in onActivityResult under CropImage's request code.
        openImageCropper(9, 16);
    }

    @Override
    public void showDatePicker() {
        DatePickerFragment dialog = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", getString(R.string.select_transaction_date));
        dialog.setArguments(bundle);
        dialog.setCancelable(false);

        // The listener replaces transactionDate and refreshes the shown text with the same
        // Utils.formatDate used for the default and for the upload.
        dialog.listener = new DateSelectedListener() {
            @Override
            public void onDateSelected(long date) {
                transactionDate = new Date(date);
                dateField.setText(Utils.formatDate(transactionDate));
            }
        };

        // setCancelable(false) was set above, so the dialog cannot be dismissed by tapping outside
        // it or pressing back.
        dialog.show(getSupportFragmentManager(), "FFFF");
    }


    @Override
    public void returnResult(TransactionResponse response) {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // The server response is returned under "TRANSACTION" with RESULT_OK, and finish() closes
        // the form so the caller receives it.
        bundle.putSerializable("TRANSACTION",response);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                    // Images narrower than 576 pixels are refused before any bytes are kept, so a
                    // previously accepted image stays in place.
                    if (bitmap.getWidth() < 576) {
                        showMessage("Should Select Larger Image !");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as JPEG at quality 80. These bytes are what gets
                    // uploaded, matching the "image/jpeg" type set on save.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    imageBytes = stream.toByteArray();
                    imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    showMessage("Could not read the selected image");
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                showMessage("Could not crop the selected image");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == dateField) {
            presenter.view.showDatePicker();
        } else if (v == browseButton) {
            presenter.view.pickImage();

        } else if (v == saveButton) {
            Transaction transaction = new Transaction();
            transaction.setProject(project.get_id());
            transaction.setDate(transactionDate);
            // An account id is read only when a dropdown item was picked. Text typed into the
            // field without choosing an item leaves from or to unset.
            if (fromIndex != -1)
                transaction.setFrom(fromAdapter.getItem(fromIndex).get_id());
            if (toIndex != -1)
                transaction.setTo(toAdapter.getItem(toIndex).get_id());
            transaction.setInvoice_no(invoiceField.getText().toString().trim());
            transaction.setPurpose(purposeField.getText().toString().trim());
            try {
                // If the amount text does not parse, the error is only logged here. The amount
                // stays as the new Transaction had it, and the positive-amount check below
                // decides.
                transaction.setAmount(Double.parseDouble(amountField.getText().toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Validate the form before uploading
            presenter.view.clearErrors();
            // Only the first failing rule is reported, in this order: date, from, to, same
            // account, invoice, purpose, amount. For example, choosing the same account on both
            // sides and leaving the invoice empty shows only the code 3 error.
            boolean valid = false;
            if (transaction.getDate() == null) {
                presenter.view.showMessage("Please Select a Transaction Date");
            } else if (transaction.getFrom() == null || transaction.getFrom().equals("")) {
                presenter.view.showFieldError("Choose an Account from Dropdown", 1);
            } else if (transaction.getTo() == null || transaction.getTo().equals("")) {
                presenter.view.showFieldError("Choose an Account from Dropdown", 2);
            } else if (transaction.getFrom().equals(transaction.getTo())) {
                presenter.view.showFieldError("Transaction is not valid between Same Account !!!", 3);
            } else if (transaction.getInvoice_no().equals("")) {
                presenter.view.showFieldError("Empty Field is Not Allowed", 4);
            } else if (transaction.getPurpose().equals("")) {
                presenter.view.showFieldError("Empty Field is Not Allowed", 5);
            } else if (transaction.getAmount() <= 0.0) {
                presenter.view.showFieldError("Transaction Amount Should be a Positive Value", 6);
            } else {
                valid = true;
            }
            if (!valid) {
                return;
            }

            byte[] bytes = imageBytes;
            presenter.view.showProgressDialog();
            MultipartBody.Part imagePart = null;
            // The image part is added only when an image was accepted, and a null part is passed
            // to createTransaction otherwise.
            if (bytes != null) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
                imagePart = MultipartBody.Part.createFormData("image", "image.jpg", imageBody);
            }
            // Each field is sent as a text/plain part keyed by its server name. The date uses the
            // same format the form displays, and the amount uses Java's default double text, so 12
            // becomes "12.0".
            RequestBody date = RequestBody.create(MediaType.parse("text/plain"), Utils.formatDate(transaction.getDate()));
            RequestBody from = RequestBody.create(MediaType.parse("text/plain"), transaction.getFrom());
            RequestBody to = RequestBody.create(MediaType.parse("text/plain"), transaction.getTo());
            RequestBody invoiceNo = RequestBody.create(MediaType.parse("text/plain"), transaction.getInvoice_no());
            RequestBody purpose = RequestBody.create(MediaType.parse("text/plain"), transaction.getPurpose());
            RequestBody projectId = RequestBody.create(MediaType.parse("text/plain"), transaction.getProject());
            RequestBody amount = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(transaction.getAmount()));
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("date", date);
            map.put("from", from);
            map.put("to", to);
            map.put("invoice_no", invoiceNo);
            map.put("purpose", purpose);
            map.put("project", projectId);
            map.put("amount", amount);
            // The project id is sent both as the first argument and as the "project" part. The
            // reply goes to TransactionSaveCallback, which gets the presenter.
            RetrofitClient.createService(ProjectApi.class).createTransaction(transaction.getProject(), imagePart, map).enqueue(new TransactionSaveCallback(presenter));
        }
    }
}
