/*
 * Switches read access for the employee section: checking shows employeeLayout, and unchecking
 * hides it and clears the write, update and delete boxes, and in both cases the read flag is
 * stored in sharedProject.
 */
package ui.permission;

import android.view.View;
import android.widget.CompoundButton;

import com.dratalor.constructionmanager.ui.projectPermission.ProjectPermissionActivity;

public class EmployeeReadListener implements CompoundButton.OnCheckedChangeListener {
    public final ProjectPermissionActivity activity;

    public EmployeeReadListener(ProjectPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) activity.employeeLayout.setVisibility(View.VISIBLE);
        else {
            activity.employeeLayout.setVisibility(View.GONE);
            // Clearing the dependent boxes keeps write, update or delete from staying on while
            // read is off and their boxes are hidden.
            activity.employeeWrite.setChecked(isChecked);
            activity.employeeUpdate.setChecked(isChecked);
            activity.employeeDelete.setChecked(isChecked);
        }
        activity.sharedProject.getEmployee().setRead(isChecked);
    }
}
