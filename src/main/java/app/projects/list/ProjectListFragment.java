/*
 * Shows the current user's projects and turns each row action into a dialog or a new screen.
 * onCreate builds the host, presenter, adapter and delete dialog, and onCreateView then attaches
 * the adapter and asks the presenter to load the host user's projects. The task, finance, store
 * and employee screens receive the project wrapped in a SharedProject under "PROJECT". Edit and
 * add both use ProjectAddDialog, and delete goes through a shared confirmation dialog. Sharing
 * with a user is a two-step flow joined by selectedProject.
 */
package app.projects.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.User;
import com.dratalor.androidutils.ui.searchUser.SearchUserActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.projectPermission.ProjectPermissionActivity;
import com.dratalor.constructionmanager.ui.sharedUsers.SharedUsersActivity;
import com.dratalor.employeeman.ui.employee.EmployeeActivity;
import com.dratalor.financrr.ui.finance.FinanceActivity;
import com.dratalor.storeapp.ui.store.StoreActivity;
import com.dratalor.tasker.ui.TaskActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ads.PrefsHelper;
import app.ui.delete.DeleteDialogFragment;
import app.ui.delete.DeleteListener;
import app.project.ProjectActions;
import app.project.add.ProjectAddDialog;
import info.androidhive.fontawesome.FontDrawable;

public class ProjectListFragment extends Fragment implements View.OnClickListener,ProjectView, ProjectItemListener {

    /**
     * Set in onCreate by casting the activity, so attaching this fragment to an activity that does
     * not implement ProjectActions throws ClassCastException.
     */
    public ProjectActions host;
    public ProjectListPresenter presenter;
    public RecyclerView recyclerView;
    public ProjectAdapter adapter;
    /**
     * Holds the project between onShareWithUser and onActivityResult, because the search screen
     * returns only a user.
     */
    public Project selectedProject;
    /**
     * One instance is reused for every delete; onDelete replaces its arguments and listener each
     * time, and the presenter dismisses it after a successful delete.
     */
    public DeleteDialogFragment confirmDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home,container,false);
        FloatingActionButton addButton = view.findViewById(R.id.fab_add);

        FontDrawable fabDrawable = new FontDrawable(getContext(), R.string.fa_plus_solid, true, false);
        fabDrawable.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        addButton.setImageDrawable(fabDrawable);
        addButton.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
            // Runs on every view creation, so coming back to this fragment reloads the list;
            // results arrive asynchronously and replace the adapter's contents.
            presenter.loadProjects(host.getCurrentUser().get_id());



        return view;
    }


    /**
     * The fragment lifecycle runs this before onCreateView, which depends on host, presenter and
     * adapter being set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = (ProjectActions) getActivity();
        confirmDialog = new DeleteDialogFragment();
        presenter = new ProjectListPresenter(this);
        adapter = new ProjectAdapter(getContext(),this);
    }



    @Override
    public void onShare(Project project) {
        Intent intent = new Intent(getContext(), SharedUsersActivity.class);

        intent.putExtra("PROJECT",project);
        startActivity(intent,null);
    }


    /**
     * Unlike onEdit, no PROJECT argument is set, and the dialog goes to getFragmentManager()
     * rather than the child fragment manager; setCancelable(false) stops a back press or outside
     * tap from closing it.
     */
    public void showCreateDialog() {
        ProjectAddDialog dialog = new ProjectAddDialog();
        dialog.setCancelable(false);

        dialog.show(getFragmentManager(),"SHOW");
    }

    @Override
    public void onFinance(Project project) {
        Intent intent = new Intent(getContext(), FinanceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT",new SharedProject(project));
        intent.putExtras(bundle);
        startActivity(intent,null);
    }

    @Override
    public void onStore(Project project) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT",new SharedProject(project));
        intent.putExtras(bundle);
        startActivity(intent,null);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the title is restored after returning from any of the screens
        // started here.
        host.setTitle("Project List");
        super.onResume();
    }

    @Override
    public void onShareWithUser(Project project) {
        // Stored before the launch because onActivityResult needs it once the picked user comes
        // back.
        selectedProject = project;
        Intent intent = new Intent(getContext(), SearchUserActivity.class);
        // the picked user comes back in onActivityResult with request code 5454
        startActivityForResult(intent,5454,null);
    }

    @Override
    public void onEdit(Project project) {
        ProjectAddDialog dialog = new ProjectAddDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT",project);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(),"UPDATE");
    }

    @Override
    public void onEmployees(Project project) {
        Intent intent = new Intent(getContext(), EmployeeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT",new SharedProject(project));
        intent.putExtras(bundle);
        startActivity(intent,null);
    }

    /**
     * Only the add button registers this listener, so any click here means "create";
     * presenter.view is this same fragment, cast back.
     */
    @Override
    public void onClick(View v) {

          PrefsHelper prefsHelper = PrefsHelper.getInstance(getContext());
          prefsHelper.incrementCounter();
          ((ProjectListFragment)presenter.view).showCreateDialog();


    }

    @Override
    public void onTasks(Project project) {
        Intent intent = new Intent(getContext(), TaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT",new SharedProject(project));
        intent.putExtras(bundle);
        startActivity(intent,null);
    }

    /**
     * The anonymous listener captures project, so confirming deletes the row that was tapped even
     * though the dialog instance is shared.
     */
    @Override
    public void onDelete(Project project) {
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT","Do You really want to delete this Project ?");
        confirmDialog.setArguments(bundle);
        confirmDialog.listener = new DeleteListener() {
            @Override
            public void onConfirm() {
                presenter.deleteProject(project);
            }
        };
        confirmDialog.show(getFragmentManager(),"DELETE");

    }

    /**
     * Acts only when request code 5454 comes back with RESULT_OK and a non-null USER extra; it
     * then opens the permission screen with selectedProject and that user. A cancelled search does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==5454){
            if (resultCode == Activity.RESULT_OK) {
                User user = (User) data.getSerializableExtra("USER");
                if (user != null) {
                    Intent intent  = new Intent(getContext(),ProjectPermissionActivity.class);
                    intent.putExtra("PROJECT",selectedProject);
                    intent.putExtra("USER",user);
                    startActivity(intent,null);
                }

            }
        }
    }
}
