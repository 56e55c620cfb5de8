/*
 * Copies the checked state of a compound button into the write flag of the activity section of the
 * project held by ProjectPermissionActivity, and changes no views.
 */
package ui.permission;

import android.widget.CompoundButton;

import com.dratalor.constructionmanager.ui.projectPermission.ProjectPermissionActivity;

public class ActivityWriteListener implements CompoundButton.OnCheckedChangeListener {
    public final ProjectPermissionActivity activity;

    public ActivityWriteListener(ProjectPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.sharedProject.getActivity().setWrite(isChecked);
    }
}
