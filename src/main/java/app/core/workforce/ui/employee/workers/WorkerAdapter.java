/*
 * Keeps the workers shown in a RecyclerView and binds them into the item_workforce row shared with
 * employees, with the attendance label switched on. WorkerLoadCallback swaps the whole list in,
 * add appends, and findPosition locates a worker by _id. Clicks go back to the owning
 * WorkersFragment.
 */
package app.core.workforce.ui.employee.workers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.models.Worker;

import java.util.ArrayList;
import java.util.List;

/**
 * Worker rows: a click edits the worker when the project allows updates, the attendance label
 * opens the worker's month.
 */
public class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.WorkerViewHolder> {
    public WorkersFragment fragment;
    /**
     * Replaced by WorkerLoadCallback with the response body, so it may no longer be the ArrayList
     * created here.
     */
    public List<Worker> workerList = new ArrayList<>();

    public WorkerAdapter(WorkersFragment fragment) {
        this.fragment = fragment;
    }

    public void add(Worker worker) {
        workerList.add(worker);
        notifyItemInserted(workerList.size() - 1);
    }

    /**
     * Matches by _id; -1 when the worker is not listed.
     */
    public int findPosition(Worker worker) {
        // The first entry with a matching _id wins; for ids a, b, c and a worker with id b, the
        // result is 1.
        for (Worker item : workerList) {
            if (item.get_id().equals(worker.get_id())) {
                return workerList.indexOf(item);
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return workerList.size();
    }

    @Override
    public void onBindViewHolder(WorkerViewHolder holder, int position) {
        Worker worker = workerList.get(position);
        holder.nameView.setText(worker.getName());
        holder.designationView.setText(worker.getDesignation());
        holder.contactView.setText(worker.getContact_no());
    }

    @Override
    public WorkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workforce, parent, false);
        return new WorkerViewHolder(view);
    }

    public class WorkerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView, designationView, contactView, attendanceView;

        public WorkerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            designationView = itemView.findViewById(R.id.designation);
            contactView = itemView.findViewById(R.id.contact);
            attendanceView = itemView.findViewById(R.id.attendance);
            // EmployeeAdapter never touches this label, so only worker rows get it shown and
            // clickable here.
            attendanceView.setVisibility(View.VISIBLE);
            attendanceView.setOnClickListener(this);
            // Row and label share one listener; onClick tells them apart by comparing the clicked
            // view with attendanceView.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Worker worker = workerList.get(getAdapterPosition());
            if (v == attendanceView) {
                // The attendance label opens attendance even when the project lacks the update
                // permission; only editing is gated.
                fragment.openAttendance(worker);
            } else if (fragment.getEmployeeActivity().getSharedProject().getEmployee().isUpdate()) {
                fragment.getEmployeeActivity().editWorker(worker);
            }
        }
    }
}
