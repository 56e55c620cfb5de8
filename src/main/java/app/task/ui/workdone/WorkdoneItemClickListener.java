/*
 * When an item is tapped, stores the matching task from the activity's taskAdapter as its selected
 * task and puts that task's name in the task input.
 */
package app.task.ui.workdone;

import android.view.View;
import android.widget.AdapterView;

import com.dratalor.tasker.ui.addWorkdone.AddWorkdoneActivity;

public class WorkdoneItemClickListener implements AdapterView.OnItemClickListener {
    public final AddWorkdoneActivity activity;

    public WorkdoneItemClickListener(AddWorkdoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes taskAdapter, so the clicked list must be backed by that same
        // adapter.
        activity.selectedTask = activity.taskAdapter.getItem(position);
        activity.taskInput.setText(activity.selectedTask.getName());
    }
}
