/*
 * Shows a list of attendance records in a RecyclerView, one row per record, built from the
 * record's worker name, designation, status and overtime. Rows are inflated in onCreateViewHolder
 * and filled by DailyViewHolder.bind as the list brings them into view.
 */
package attendance.daily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.employeeman.models.AttendanceResponse;
import com.dratalor.employeeman.models.Worker;
import com.dratalor.employeeman.ui.employee.workerAttendance.dailyWorkerAttendance.DailyWorkerAttendanceActivity;

import java.util.ArrayList;
import java.util.List;

import app.res.LayoutIds;
import app.res.IdIds;

public class DailyAttendanceAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the list shows no rows until records are added here and the adapter is told
     * of the change.
     */
    public List<AttendanceResponse> records;
    public LayoutInflater inflater;

    public DailyAttendanceAdapter(DailyWorkerAttendanceActivity context) {
        inflater = LayoutInflater.from(context);
        records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a DailyViewHolder.
        DailyViewHolder viewHolder = ((DailyViewHolder) holder);
        viewHolder.bind(records.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false lets the row take the parent's layout params while
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(LayoutIds.worker_attendance_item_view, parent, false);
        return new DailyViewHolder(view);
    }

    public class DailyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, designationView, overTimeView, statusView;

        public DailyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(IdIds.name);
            designationView = itemView.findViewById(IdIds.designation);
            overTimeView = itemView.findViewById(IdIds.over_time);
            statusView = itemView.findViewById(IdIds.status);
        }

        public void bind(AttendanceResponse attendance) {
            Worker worker = attendance.getWorker();
            nameView.setText(worker.getName());
            designationView.setText(worker.getDesignation());
            // Status comes from the worker, not the record: 0, 1 and 2 become Present, Absent and
            // Leave, and any other value sets no text.
            switch (worker.getStatus()) {
                case 0:
                    statusView.setText("Present");
                    break;
                case 1:
                    statusView.setText("Absent");
                    break;
                case 2:
                    statusView.setText("Leave");
                    break;
            }
            // An overtime value of 1.5 shows as "1.5 Hrs".
            overTimeView.setText(String.valueOf(worker.getOver_time()).concat(" Hrs"));
        }
    }
}
