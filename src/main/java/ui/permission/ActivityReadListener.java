/*
 * Switches read access for the activity section: checking shows activityLayout, and unchecking
 * hides it and clears the write, update and delete boxes, and in both cases the read flag is
 * stored in sharedProject.
 */
package ui.permission;

import android.view.View;
import android.widget.CompoundButton;

import com.dratalor.constructionmanager.ui.projectPermission.ProjectPermissionActivity;

public class ActivityReadListener implements CompoundButton.OnCheckedChangeListener {

    public final ProjectPermissionActivity activity;

    public ActivityReadListener(ProjectPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) activity.activityLayout.setVisibility(View.VISIBLE);
        else {
            activity.activityLayout.setVisibility(View.GONE);
            // Clearing the dependent boxes keeps write, update or delete from staying on while
            // read is off and their boxes are hidden.
            activity.activityWrite.setChecked(isChecked);
            activity.activityUpdate.setChecked(isChecked);
            activity.activityDelete.setChecked(isChecked);
        }
        activity.sharedProject.getActivity().setRead(isChecked);
    }


}
