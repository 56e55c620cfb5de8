/*
 * Lists demo projects and lets the user open each one's store, finance, employee or task screen
 * while blocking edits and deletes. onCreate builds the loader, the adapter and the host link;
 * onCreateView attaches the adapter and asks the loader for the projects of a fixed company id,
 * and the loader fills the adapter when the response arrives. Each open action wraps the project
 * in a SharedProject, sets one section's delete flag to false and passes it under the key PROJECT.
 */
package app.project.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.project.ProjectActions;
import app.projects.list.ProjectAdapter;
import app.projects.list.ProjectItemListener;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.ui.employee.EmployeeActivity;
import com.dratalor.financrr.ui.finance.FinanceActivity;
import com.dratalor.storeapp.ui.store.StoreActivity;
import com.dratalor.tasker.ui.TaskActivity;

/**
 * Acts as both the loader's view and the adapter's item listener, so row actions come back to the
 * methods below.
 */
public class DemoFragment extends Fragment implements DemoView, ProjectItemListener {
    public RecyclerView recyclerView;
    public DemoProjectLoader presenter;
    public ProjectAdapter projectAdapter;
    public ProjectActions listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demo, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // projectAdapter and presenter are created in onCreate; if onCreate has not run first, both are null
        // here.
        recyclerView.setAdapter(projectAdapter);
        // Runs on every view creation, so returning to this fragment reloads the list; the loader
        // clears the adapter first, so rows are not duplicated.
        presenter.loadProjects("5ee221fdf127667cc70e13ed");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the host title matches this tab after switching back.
        listener.setTitle("Demo Projects");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DemoProjectLoader(this);
        // The adapter gets this fragment as its listener, routing row buttons to onStore,
        // onFinance and the other handlers.
        projectAdapter = new ProjectAdapter(getContext(), this);
        // Throws ClassCastException unless getActivity() returns a ProjectActions.
        listener = ((ProjectActions) getActivity());
    }

    @Override
    public void onStore(Project project) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        Bundle bundle = new Bundle();
        SharedProject sharedProject = new SharedProject(project);
        // Only the store section's flag is cleared; the other sections keep the values
        // SharedProject gave them.
        sharedProject.getStore().setDelete(false);
        bundle.putSerializable("PROJECT", sharedProject);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

    @Override
    public void onFinance(Project project) {
        Intent intent = new Intent(getContext(), FinanceActivity.class);
        Bundle bundle = new Bundle();
        SharedProject sharedProject = new SharedProject(project);
        sharedProject.getFinance().setDelete(false);
        bundle.putSerializable("PROJECT", sharedProject);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

    @Override
    public void onEdit(Project project) {
        // Edits are refused with a toast instead of reaching the host's editProject.
        Toast.makeText(getContext(), "Demo Projects Should not be Edited!!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEmployees(Project project) {
        Intent intent = new Intent(getContext(), EmployeeActivity.class);
        Bundle bundle = new Bundle();
        SharedProject sharedProject = new SharedProject(project);
        sharedProject.getEmployee().setDelete(false);
        bundle.putSerializable("PROJECT", sharedProject);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

    @Override
    public void onTasks(Project project) {
        Intent intent = new Intent(getContext(), TaskActivity.class);
        Bundle bundle = new Bundle();
        SharedProject sharedProject = new SharedProject(project);
        // The task section is read through SharedProject's getActivity, not the fragment's host
        // activity.
        sharedProject.getActivity().setDelete(false);
        bundle.putSerializable("PROJECT", sharedProject);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

    @Override
    public void onDelete(Project project) {
        Toast.makeText(getContext(), "Demo Projects Should not be Deleted!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShare(Project project) {

    }

    @Override
    public void onShareWithUser(Project project) {

    }
}
