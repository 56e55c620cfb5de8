/*
 * Runs a dialog form that creates a project or, when a Project arrives in the arguments, edits it.
 * onCreate takes the host activity as ProjectActions and builds a presenter holding this dialog
 * and the current user. onCreateDialog inflates the form, wires the buttons and the date focus
 * listeners, and fills the fields in edit mode. The date listeners write picked times into
 * startMillis and completionMillis, which save copies into the project. Save validates the fields
 * in order and then sends a create or update request whose callback reports back through the
 * presenter.
 */
package app.project.add;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.Utils;
import app.core.civil.api.ApiService;
import com.common.util.form.FormUtils;
import app.net.RetrofitClient;
import app.project.ProjectActions;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratalor.androidutils.models.Project;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

public class ProjectAddDialog extends DialogFragment implements ProjectAddView,View.OnClickListener{
    public ProjectAddPresenter presenter;
    public Project project;
    public EditText nameInput,locationInput,descriptionInput,completionDateInput,startDateInput;
    /**
     * These hold milliseconds from the date pickers. Zero means nothing was picked in this dialog,
     * and save then keeps whatever date the project already has.
     */
    public long startMillis,completionMillis;
    public TextInputLayout nameLayout,locationLayout,descriptionLayout,completionDateLayout,startDateLayout;
    public TextView cancelButton,saveButton;

    /**
     * This is the host activity, cast in onCreate; a host that does not implement ProjectActions
     * fails there with a ClassCastException.
     */
    public ProjectActions listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = (ProjectActions) getActivity();
        // Both the edit and save paths read presenter.view, so the presenter is made even before
        // the host has loaded its user; save reads the user again.
        presenter = new ProjectAddPresenter(this,listener.getCurrentUser());
        // Without arguments the project stays null and the form opens in create mode.
        if(getArguments()!=null)
        {
            // Later saves change this object in place.
            project = (Project) getArguments().getSerializable("PROJECT");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        @SuppressLint("InflateParams") View root = inflater.inflate(R.layout.fragment_project_add,null);
        nameInput = root.findViewById(R.id.et_project_name);
        descriptionInput = root.findViewById(R.id.et_project_description);
        locationInput = root.findViewById(R.id.et_project_location);
        startDateInput = root.findViewById(R.id.et_start_date);
        completionDateInput = root.findViewById(R.id.et_completion_date);
        nameLayout = root.findViewById(R.id.ti_project_name);
        locationLayout = root.findViewById(R.id.ti_project_location);
        descriptionLayout = root.findViewById(R.id.ti_project_description);
        startDateLayout = root.findViewById(R.id.ti_start_date);
        completionDateLayout = root.findViewById(R.id.ti_completion_date);
        cancelButton = root.findViewById(R.id.cancel);
        saveButton = root.findViewById(R.id.save);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // The date fields open pickers when they gain focus rather than taking typed input.
        startDateInput.setOnFocusChangeListener(new ProjectStartDateFocusListener(this));
        completionDateInput.setOnFocusChangeListener(new ProjectCompletionDateFocusListener(this));
        // Edit mode shows the project's own dates, and startMillis and completionMillis stay zero
        // until a picker is used.
        if(project!=null){
            ProjectAddDialog view = (ProjectAddDialog) presenter.view;
            view.nameInput.setText(project.getName());
            view.descriptionInput.setText(project.getDescription());
            view.locationInput.setText(project.getLocation());
            view.startDateInput.setText(Utils.formatDate(project.getStart_date()));
            view.completionDateInput.setText(Utils.formatDate(project.getCompletion_date()));
            view.saveButton.setText(view.getString(R.string.update));
        }
        // create() returns the dialog without showing it, because DialogFragment shows it.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(),R.style.MyDialog).create();
        dialog.setView(root);
        return dialog;
    }

    // field: 1 name, 2 location, 3 description, 4 start date, 5 completion date
    public void showFieldError(String text, int field) {
        // Focus moves to the field before its error is set. Field values outside 1 to 5 do nothing.
        switch (field){
            case 1:
                nameInput.requestFocus();
                nameLayout.setError(text);
                break;
            case 2:
                locationInput.requestFocus();
                locationLayout.setError(text);
                break;
            case 3:
                descriptionInput.requestFocus();
                descriptionLayout.setError(text);
                break;
            case 4:
                startDateInput.requestFocus();
                startDateLayout.setError(text);
                break;
            case 5:
                completionDateInput.requestFocus();
                completionDateLayout.setError(text);
                break;
        }
    }

    /**
     * Only a MainActivity host has its progress dialog hidden, but this dialog is dismissed
     * whatever the host, so both callbacks close the form on any outcome.
     */
    public void hideProgress() {
        if(getActivity() instanceof MainActivity){
            MainActivity activity = (MainActivity) getActivity();
            activity.hideProgressDialog();
        }
        dismiss();
    }

    /**
     * A host other than MainActivity shows no progress indicator.
     */
    public void showProgress() {
        if(getActivity() instanceof MainActivity){
            MainActivity activity = (MainActivity) getActivity();
            activity.showProgressDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.save:
                // The typed values go into the project before validation, so the project holds
                // them even when validation fails.
                String name = FormUtils.getText(nameInput);
                String location = FormUtils.getText(locationInput);
                String description = FormUtils.getText(descriptionInput);
                if(project==null) {
                    project = new Project();
                }
                project.setName(name);
                project.setLocation(location);
                project.setDescription(description);
                // A zero value leaves the date already on the project, or null for a new project.
                if(startMillis>0) {
                    project.setStart_date(new Date(startMillis));
                }
                if(completionMillis>0) {
                    project.setCompletion_date(new Date(completionMillis));
                }
                ProjectAddDialog view = (ProjectAddDialog) presenter.view;
                // Errors from the last attempt are cleared before checking again.
                view.nameLayout.setErrorEnabled(false);
                view.locationLayout.setErrorEnabled(false);
                view.descriptionLayout.setErrorEnabled(false);
                view.startDateLayout.setErrorEnabled(false);
                view.completionDateLayout.setErrorEnabled(false);
                // The checks run in the order name, location, description, start date, completion
                // date, then date order, and they stop at the first failure, so only one field
                // shows an error.
                boolean valid = true;
                if(project.getName().equals("") || project.getName()==null){
                    view.showFieldError("Project Name Empty",1);
                    valid = false;
                }else if(project.getLocation().equals("") || project.getLocation()==null){
                    view.showFieldError("Project Location Empty",2);
                    valid = false;
                }else if(project.getDescription().equals("") || project.getDescription()==null){
                    view.showFieldError("Project Description Empty",3);
                    valid = false;
                }else if(project.getStart_date()==null){
                    view.showFieldError("Select Project Start Date",4);
                    valid = false;
                }else if(project.getCompletion_date()==null){
                    view.showFieldError("Select Project Completion Date",5);
                    valid = false;
                }else if(project.getStart_date().getTime()>=project.getCompletion_date().getTime()){
                    view.showFieldError("Completion Date Must be Greater than Start Date",5);
                    valid = false;
                }
                if(!valid){
                    break;
                }
                // When offline, save only shows a toast; the dialog stays open and the project
                // keeps the new values.
                if(listener.isOnline()){
                    // A project with no id is new and is created; a project with an id is updated
                    // under that id.
                    if(project.get_id()==null){
                        // The host may have loaded its user only after this dialog opened.
                        presenter.user = listener.getCurrentUser();
                        if(presenter.user==null){
                            Toast.makeText(getContext(),"Error Occure in Creating Project",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        project.setUser(presenter.user.get_id());
                        // Progress is shown just before the request is queued, and each callback
                        // hides it again.
                        view.showProgress();
                        RetrofitClient.createService(ApiService.class).createProject(project).enqueue(new CreateProjectCallback(presenter));
                    }else{
                        view.showProgress();
                        // The update sends the project's id along with the whole changed project.
                        RetrofitClient.createService(ApiService.class).updateProject(project.get_id(),project).enqueue(new UpdateProjectCallback(presenter));
                    }
                }else{
                    Toast.makeText(getContext(),"Internet Connection is not Available!!",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
