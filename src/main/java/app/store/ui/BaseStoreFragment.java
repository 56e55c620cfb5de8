/*
 * Base for store fragments that keeps the hosting StoreActivity and reads the current project and
 * shared project from it. It also offers two helpers: one inflates a list layout around a given
 * RecyclerView adapter, and the other shows a delete confirmation dialog. Presenters and row
 * holders reach the activity through the public storeActivity field.
 */
package app.store.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.ui.store.StoreActivity;

import app.store.R;
import app.ui.delete.DeleteDialogFragment;
import app.ui.delete.DeleteListener;

public abstract class BaseStoreFragment extends Fragment {
    /**
     * Set only in onCreate; presenter callbacks cast their view to this class to hide progress
     * through it.
     */
    public StoreActivity storeActivity;
    /**
     * Kept so the dialog can be reached and dismissed later; each confirmDelete call replaces it.
     */
    public DeleteDialogFragment confirmDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeActivity stays null unless getActivity() returns a StoreActivity, and getProject and
        // getSharedProject then throw a NullPointerException. This includes calls made before onCreate
        // runs.
        if (getActivity() instanceof StoreActivity)
            storeActivity = (StoreActivity) getActivity();
    }

    public Project getProject() {
        return storeActivity.getProject();
    }

    public SharedProject getSharedProject() {
        return storeActivity.getSharedProject();
    }

    public View listView(LayoutInflater inflater, ViewGroup container, RecyclerView.Adapter adapter) {
        // attachToRoot is false, so the caller or the fragment host must attach the returned view;
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_receive, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // A LinearLayoutManager built this way lists the rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * The listener closes the dialog itself; a yes click alone leaves it open.
     */
    public void confirmDelete(String content, DeleteListener listener) {
        confirmDialog = new DeleteDialogFragment();
        Bundle bundle = new Bundle();
        // The text to show travels to the dialog in its arguments under the "CONTENT" key.
        bundle.putString("CONTENT", content);
        confirmDialog.setArguments(bundle);
        confirmDialog.listener = listener;
        confirmDialog.show(getFragmentManager(), "DELETE");
    }
}
