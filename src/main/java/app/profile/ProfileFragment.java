/*
 * Shows the signed-in user's profile and sends edits to the server. onCreate takes the user from
 * the MainActivity host and creates the presenter with this fragment as its view. onCreateView
 * binds the views and fills them through showProfile. On the upload click, the fragment copies the
 * inputs into the user object and checks the fields in a fixed order. It then builds multipart
 * text parts, plus an image part when imageBytes is non-null, and enqueues updateUser.
 * ProfileUpdateCallback reaches back through the presenter's view to store the returned user and
 * redraw. Loading shows before the request, and the callback hides it.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import com.dratalor.androidutils.models.User;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;

import java.util.HashMap;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Handles both its clickable views in one onClick, choosing the branch by view id.
 */
public class ProfileFragment extends Fragment implements ProfileView, View.OnClickListener {


    public ProfilePresenter presenter;

    public MainActivity activity;
    public CircleImageView profileImage;

    public TextView nameText;
    public TextView emailText;
    public TextView browseText;
    /**
     * Starts as the activity's current user; after a 201 update the callback replaces it with the
     * server's returned user.
     */
    public User user;

    public EditText nameInput;
    public EditText contactInput;
    public EditText addressInput;
    public EditText organizationInput;

    public TextInputLayout nameLayout;
    public TextInputLayout contactLayout;
    public TextInputLayout addressLayout;
    public TextInputLayout organizationLayout;


    public Button uploadButton;

    /**
     * JPEG bytes for the profile picture; null means the update is sent without an image part.
     */
    public byte[] imageBytes;

    public ProfileFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_profile, container, false);
        // All views must be found before the upload button's listener can run, because onClick
        // reads the inputs and layouts directly.
        nameText = root.findViewById(R.id.name);
        emailText = root.findViewById(R.id.email);
        browseText = root.findViewById(R.id.browse);
        profileImage = root.findViewById(R.id.iv_profile);

        nameInput = root.findViewById(R.id.et_name);
        contactInput = root.findViewById(R.id.et_contact);
        organizationInput = root.findViewById(R.id.et_organization_name);
        addressInput = root.findViewById(R.id.et_address);

        nameLayout = root.findViewById(R.id.ti_name);
        contactLayout = root.findViewById(R.id.ti_contact);
        organizationLayout = root.findViewById(R.id.ti_organization_name);
        addressLayout = root.findViewById(R.id.ti_address);

        uploadButton = root.findViewById(R.id.btn_upload);
        // Both listeners point to this fragment, and onClick tells them apart by id.
        uploadButton.setOnClickListener(this);
        browseText.setOnClickListener(this);

        ((ProfileFragment) presenter.view).showProfile();
        // showProfile has already run through the presenter's view, which is this fragment, so the
        // returned view already holds the user's data.
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and user are set only for a MainActivity host; showProfile and onClick use both
        // without a null check.
        if (getActivity() instanceof MainActivity) {
            activity = (MainActivity) getActivity();
            user = activity.getCurrentUser();
        }
        // The presenter keeps a reference to this fragment; ProfileUpdateCallback later reaches
        // the fragment through it.
        presenter = new ProfilePresenter(this);
    }

    public void showProfile() {
        // String concatenation turns a null name into the title "null Profile"; the name checks
        // below do not cover the title.
        activity.setToolbarTitle(user.getName() + " Profile");

        // Each field is filled only when its value is non-null, so a missing value leaves that
        // view's layout default in place.
        if (user.getName() != null) {
            nameText.setText(user.getName());
            nameInput.setText(user.getName());
        }

        if (user.getEmail() != null) {
            emailText.setText(user.getEmail());
        }

        if (user.getContact() != null) {
            contactInput.setText(user.getContact());
        }
        if (user.getOrganization_name() != null) {
            organizationInput.setText(user.getOrganization_name());
        }
        if (user.getAddress() != null) {
            addressInput.setText(user.getAddress());
        }


        uploadButton.setText(getResources().getString(R.string.update));
        // A non-empty image URL is loaded with Picasso, passing no callback; a null or empty URL
        // hides the image view and shows the browse text.
        if (user.getImage() != null && !user.getImage().equals("")) {
            Picasso.with(getContext())
                    .load(user.getImage())
                    .into(profileImage, null);
        } else {
            profileImage.setVisibility(View.GONE);
            browseText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // presenter.view is this fragment, so this calls the host activity's image picker with
        // true.
        if (view.getId() == R.id.browse) {
            ((ProfileFragment) presenter.view).activity.openImagePicker(true);
        } else if (view.getId() == R.id.btn_upload) {
            String name = nameInput.getText().toString();
            String contact = contactInput.getText().toString();
            String organization_name = organizationInput.getText().toString();
            String address = addressInput.getText().toString();

            // The user object is changed before validation, so edits stay on it even when
            // validation stops the upload.
            if (user != null) {
                user.setName(name);
                user.setContact(contact);
                user.setOrganization_name(organization_name);
                user.setAddress(address);
            }

            // Earlier errors are cleared first, so only the error from this check shows.
            ProfileFragment profileView = (ProfileFragment) presenter.view;
            profileView.nameLayout.setErrorEnabled(false);
            profileView.contactLayout.setErrorEnabled(false);
            profileView.organizationLayout.setErrorEnabled(false);
            profileView.addressLayout.setErrorEnabled(false);

            // the first empty field gets the error and stops the upload
            boolean valid = true;
            // The checks are an else-if chain, so only the first empty field is reported. For
            // example, name "Ann" and an empty contact give only the contact error, code 2, and
            // organization and address are not checked.
            if (user.getName() == null || user.getName().equals("")) {
                profileView.showFieldError(1, "Please Enter Your Name");
                valid = false;
            } else if (user.getContact() == null || user.getContact().equals("")) {
                profileView.showFieldError(2, "Contact Number Empty");
                valid = false;
            } else if (user.getOrganization_name() == null || user.getOrganization_name().equals("")) {
                profileView.showFieldError(3, "Organization Name Empty");
                valid = false;
            } else if (user.getAddress() == null || user.getAddress().equals("")) {
                profileView.showFieldError(4, "Address Should not Empty");
                valid = false;
            }
            if (!valid) {
                return;
            }

            // When offline, the app only shows a toast; no request is made and the loading
            // indicator is not shown.
            if (activity.isOnline()) {
                profileView.activity.showLoading();

                // the image part is only sent when an image was picked
                MultipartBody.Part imagePart = imageBytes != null
                        ? MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), imageBytes))
                        : null;
                // Each text field becomes a text/plain part; the map keys below are the field
                // names sent with them.
                RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), user.getName());
                RequestBody contactBody = RequestBody.create(MediaType.parse("text/plain"), user.getContact());
                RequestBody addressBody = RequestBody.create(MediaType.parse("text/plain"), user.getAddress());
                RequestBody organizationBody = RequestBody.create(MediaType.parse("text/plain"), user.getOrganization_name());

                HashMap<String, RequestBody> fields = new HashMap<>();
                fields.put("name", nameBody);
                fields.put("contact", contactBody);
                fields.put("organization_name", organizationBody);
                fields.put("address", addressBody);

                // The request targets the current user's id, and the callback gets the presenter
                // so it can reach this fragment when the response arrives.
                RetrofitClient.create(ApiService.class)
                        .updateUser(user.get_id(), imagePart, fields)
                        .enqueue(new ProfileUpdateCallback(presenter));
            } else {
                Toast.makeText(activity, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Field codes are 1 name, 2 contact, 3 organization, 4 address; any other code does nothing.
     * Focus moves to the field before its error text is set.
     */
    public void showFieldError(int field, String error) {
        switch (field) {
            case 1:
                nameInput.requestFocus();
                nameLayout.setError(error);
                break;
            case 2:
                contactInput.requestFocus();
                contactLayout.setError(error);
                break;
            case 3:
                organizationInput.requestFocus();
                organizationLayout.setError(error);
                break;
            case 4:
                addressInput.requestFocus();
                addressLayout.setError(error);
                break;
        }
    }
}
