/*
 * Shows the workers of the host activity's project and opens a worker's attendance screen. Each
 * view creation attaches the long-lived adapter and sends a new list request, whose reply
 * WorkerLoadCallback writes into that adapter. The adapter calls openAttendance when a row's
 * attendance label is tapped.
 */
package app.core.workforce.ui.employee.workers;

import android.content.Intent;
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
import com.dratalor.employeeman.models.Worker;
import com.dratalor.employeeman.ui.employee.EmployeeActivity;
import com.dratalor.employeeman.ui.employee.employee.singleEmployeeAttendance.SingleEmployeeAttendanceActivity;

public class WorkersFragment extends Fragment {

    public WorkerAdapter adapter = new WorkerAdapter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workforce, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        RetrofitClient.create(EmployeeApi.class).listWorkers(getEmployeeActivity().getProject().get_id())
                .enqueue(new WorkerLoadCallback(this));
        return view;
    }

    public EmployeeActivity getEmployeeActivity() {
        // Assumes an EmployeeActivity host; under another activity this cast throws.
        return (EmployeeActivity) getActivity();
    }

    public void openAttendance(Worker worker) {
        Intent intent = new Intent(getContext(), SingleEmployeeAttendanceActivity.class);
        // The keys PROJECT and WORKER tie this intent to SingleEmployeeAttendanceActivity;
        // renaming one here means renaming it where the extras are read.
        intent.putExtra("PROJECT", getEmployeeActivity().getSharedProject());
        intent.putExtra("WORKER", worker);
        // A null options bundle starts the activity with default options.
        startActivity(intent, null);
    }
}
