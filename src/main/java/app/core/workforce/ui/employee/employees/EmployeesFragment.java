/*
 * Shows the employees of the host activity's project. Each time the view is created it attaches
 * the adapter and sends a fresh list request, whose reply EmployeeListCallback writes into that
 * adapter.
 */
package app.core.workforce.ui.employee.employees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.RetrofitClient;
import app.res.api.EmployeeApi;

import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.ui.employee.EmployeeActivity;

public class EmployeesFragment extends Fragment {

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and keeps any
     * rows loaded before.
     */
    public EmployeeAdapter adapter = new EmployeeAdapter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workforce, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        RetrofitClient.create(EmployeeApi.class).listEmployees(getEmployeeActivity().getProject().get_id())
                .enqueue(new EmployeeListCallback(this));
        return view;
    }

    public EmployeeActivity getEmployeeActivity() {
        // The host must be an EmployeeActivity; any other activity makes this cast throw.
        return (EmployeeActivity) getActivity();
    }
}
