/*
 * Switches read access for the finance section: checking shows financeLayout, and unchecking hides
 * it and clears the write, update and delete boxes, and in both cases the read flag is stored in
 * sharedProject.
 */
package ui.permission;

import android.view.View;
import android.widget.CompoundButton;

import com.dratalor.constructionmanager.ui.projectPermission.ProjectPermissionActivity;

public class FinanceReadListener implements CompoundButton.OnCheckedChangeListener {
    public final ProjectPermissionActivity activity;

    public FinanceReadListener(ProjectPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) activity.financeLayout.setVisibility(View.VISIBLE);
        else {
            activity.financeLayout.setVisibility(View.GONE);
            // Clearing the dependent boxes keeps write, update or delete from staying on while
            // read is off and their boxes are hidden.
            activity.financeWrite.setChecked(isChecked);
            activity.financeUpdate.setChecked(isChecked);
            activity.financeDelete.setChecked(isChecked);
        }
        activity.sharedProject.getFinance().setRead(isChecked);
    }
}
