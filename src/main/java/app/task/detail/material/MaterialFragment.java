/*
 * Fragment that lists the materials of the host activity's task. onCreate creates the presenter
 * and an empty adapter. onCreateView attaches the adapter and starts the load, so loading repeats
 * each time the view is recreated.
 */
package app.task.detail.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.taskapp.R;
import app.task.detail.BaseTaskFragment;

public class MaterialFragment extends BaseTaskFragment implements MaterialView {

    public MaterialPresenterImpl presenter;
    public RecyclerView recyclerView;
    public MaterialAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // getTask needs the activity set in BaseTaskFragment.onCreate. When the response arrives,
        // the presenter casts this fragment to reach its adapter.
        presenter.loadMaterials(getTask());

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new MaterialPresenterImpl(this);
        // The fragment is attached by onCreate, so requireContext does not throw here.
        adapter = new MaterialAdapter(requireContext());
    }
}
