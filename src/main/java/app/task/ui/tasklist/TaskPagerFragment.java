/*
 * Shows a project's tasks in a list, asks for confirmation before deleting a task, and opens a
 * task's detail screen. onCreate builds the presenter and, when hosted by TaskActivity, the
 * adapter. The list view created later is given that adapter. A delete goes from the confirm
 * dialog to TaskApi.deleteTask and then to TaskDeleteCallback, which updates the activity.
 */
package app.task.ui.tasklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.Task;
import com.dratalor.tasker.ui.TaskActivity;
import com.dratalor.tasker.ui.taskDetail.TaskDetailActivity;

import app.net.RetrofitClient;
import app.ui.delete.DeleteDialogFragment;
import app.ui.delete.DeleteListener;
import app.core.task.R;
import app.task.api.TaskApi;

public class TaskPagerFragment extends Fragment implements TaskPagerView {
    public RecyclerView taskList;
    public LinearLayoutManager layoutManager;
    public TaskListAdapter adapter;
    public TaskPagerPresenter presenter;
    public SharedProject sharedProject;
    public TaskActivity activity;

    public DeleteDialogFragment deleteDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager, container, false);
        taskList = view.findViewById(R.id.rv_task);
        layoutManager = new LinearLayoutManager(getContext());
        taskList.setLayoutManager(layoutManager);
        // The fragment lifecycle runs onCreate before onCreateView, so the adapter exists here
        // unless the host is not a TaskActivity; in that case it is null and the list stays empty.
        taskList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TaskPagerPresenter(this);

        // activity, sharedProject and adapter are set only when the host is a TaskActivity.
        if (getActivity() instanceof TaskActivity) {
            this.activity = (TaskActivity) getActivity();
            sharedProject = activity.getSharedProject();
            // The shared project's getActivity supplies the Permission that gates the edit and
            // delete buttons in each row.
            adapter = new TaskListAdapter(this, sharedProject.getActivity());
        }
    }

    public void confirmDelete(Task task) {
        deleteDialog = new DeleteDialogFragment();
        // Not cancelable, so the dialog closes only through its own buttons.
        deleteDialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT", "Do you really want to delete this Task?");
        deleteDialog.setArguments(bundle);
        // On confirm, the dialog closes, progress shows, and the delete request is sent
        // asynchronously; TaskDeleteCallback later hides the progress.
        deleteDialog.listener = new DeleteListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                ((TaskPagerFragment) presenter.view).activity.showProgress();
                // The task's project and _id fill the project_id and task_id parts of the path.
                RetrofitClient.createService(TaskApi.class).deleteTask(task.getProject(), task.get_id())
                        .enqueue(new TaskDeleteCallback(presenter));
            }
        };

        deleteDialog.show(getFragmentManager(), "HHHH");
    }


    public void openDetail(Task task) {
        Intent intent = new Intent(getContext(), TaskDetailActivity.class);
        Bundle bundle = new Bundle();
        // The task travels as a Serializable extra under the key TASK, so the detail screen gets
        // its own copy rather than this instance.
        bundle.putSerializable("TASK", task);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }
}
