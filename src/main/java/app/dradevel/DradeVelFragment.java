/*
 * Shows the current user's shared projects in a list and opens one of four section screens for a
 * chosen project. onCreate must run first: it captures the host activity, creates the presenter
 * and the adapter, and casts the host to ProjectActions. onCreateView then attaches the
 * already-built adapter to the RecyclerView and asks the presenter to load projects for the
 * current user's id. The presenter later fills the adapter's list asynchronously. The adapter
 * routes button clicks back to the open methods here, which pass the project to the target
 * activity under the key "PROJECT".
 */
package app.dradevel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.dratalor.employeeman.ui.employee.EmployeeActivity;
import com.dratalor.financrr.ui.finance.FinanceActivity;
import com.dratalor.storeapp.ui.store.StoreActivity;
import com.dratalor.tasker.ui.TaskActivity;

import app.project.ProjectActions;

/**
 * Implements both marker interfaces so the presenter and the adapter can hold it by interface type
 * and cast it back to this class.
 */
public class DradeVelFragment extends Fragment implements SharedProjectView, SharedProjectListener {

    /**
     * Created in onCreate with this fragment as its view; it writes the loaded list straight into
     * the adapter.
     */
    public SharedProjectPresenter presenter;
    /**
     * Created in onCreate, before onCreateView sets it on the RecyclerView, so the RecyclerView
     * never gets a null adapter.
     */
    public SharedProjectAdapter adapter;

    /**
     * Set only when the host is a MainActivity; it supplies the user id for the load.
     */
    public MainActivity activity;
    public RecyclerView recyclerView;

    /**
     * The host activity seen as ProjectActions, used to set the screen title.
     */
    public ProjectActions navigationCallback;

    public DradeVelFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_shared_project, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, so the list shows no rows until the load started
        // just below succeeds.
        recyclerView.setAdapter(adapter);


        //load shared projects
        presenter.loadDradeVel(activity.getCurrentUser().get_id());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof check keeps the cast from throwing; for any other host, activity stays
        // null.
        if (getActivity() instanceof MainActivity) {
            this.activity = (MainActivity) getActivity();
        }
        presenter = new SharedProjectPresenter(this);

        //recycler view
        adapter = new SharedProjectAdapter(getContext(), this);
        // The host must implement ProjectActions, otherwise this cast throws ClassCastException
        // when the fragment is created.
        navigationCallback = (ProjectActions) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the fragment returns to the foreground, so the title is set
        // again after any other screen has changed it.
        navigationCallback.setTitle("Shared Projects");
    }


    /**
     * Each open method follows the same steps: put the project into a Bundle as a Serializable
     * under "PROJECT", attach it to an explicit Intent, and start the activity with no options.
     */
    public void openStoreActivity(SharedProject project) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", project);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

    public void openTaskActivity(SharedProject project) {
        Intent intent = new Intent(getContext(), TaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", project);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

    public void openEmployeeActivity(SharedProject project) {
        Intent intent = new Intent(getContext(), EmployeeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", project);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }


    public void openFinanceActivity(SharedProject project) {
        Intent intent = new Intent(getContext(), FinanceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT", project);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

}
