/*
 * Switches read access for the store section: checking shows storeLayout, and unchecking hides it
 * and clears the write, update and delete boxes, and in both cases the read flag is stored in
 * sharedProject.
 */
package ui.permission;

import android.view.View;
import android.widget.CompoundButton;

import com.dratalor.constructionmanager.ui.projectPermission.ProjectPermissionActivity;

public class StoreReadListener implements CompoundButton.OnCheckedChangeListener {
    public final ProjectPermissionActivity activity;

    public StoreReadListener(ProjectPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) activity.storeLayout.setVisibility(View.VISIBLE);
        else {
            activity.storeLayout.setVisibility(View.GONE);
            // Clearing the dependent boxes keeps write, update or delete from staying on while
            // read is off and their boxes are hidden.
            activity.storeWrite.setChecked(isChecked);
            activity.storeUpdate.setChecked(isChecked);
            activity.storeDelete.setChecked(isChecked);
        }
        activity.sharedProject.getStore().setRead(isChecked);
    }
}
