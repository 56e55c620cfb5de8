/*
 * Base fragment that reaches the task and its work-done list through its host activity. onCreate
 * stores the activity only when it is a TaskDetailActivity. Under any other host, activity stays
 * null, so getTask and getWorkDoneList throw NullPointerException.
 */
package app.task.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratalor.androidutils.models.Task;
import com.dratalor.tasker.models.WorkDone;
import com.dratalor.tasker.ui.taskDetail.TaskDetailActivity;

import java.util.List;

public class BaseTaskFragment extends Fragment {
    public TaskDetailActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof TaskDetailActivity) {
            activity = (TaskDetailActivity) getActivity();
        }
    }

    public Task getTask() {
        return activity.getTask();
    }

    public List<WorkDone> getWorkDoneList() {
        return activity.getWorkDones();
    }
}
