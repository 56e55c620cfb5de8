/*
 * Shows one row per attendance summary in a RecyclerView and sends row clicks back to the owning
 * activity. addAttendance appends summaries one at a time and notifies the list of each insertion.
 * The view holder inflates the row layout, binds the getDay() value and the present, absent and
 * leave totals, and turns a click into the summary at its adapter position.
 */
package ui.employee.attendancelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.id;
import app.res.layout;

import com.dratalor.employeeman.models.EmployeeAttendanceResponse;
import com.dratalor.employeeman.ui.employee.employeeAttendance.EmployeeAttendanceActivity;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAttendanceAdapter extends RecyclerView.Adapter<EmployeeAttendanceAdapter.EmployeeAttendanceViewHolder> {

    public EmployeeAttendanceActivity activity;
    public LayoutInflater inflater;
    public List<EmployeeAttendanceResponse> attendanceList;

    public EmployeeAttendanceAdapter(EmployeeAttendanceActivity activity) {
        this.activity = activity;
        // The inflater is taken from the activity once and reused for every row.
        this.inflater = LayoutInflater.from(activity);
        // Starts empty, so the list shows no rows until summaries are added.
        this.attendanceList = new ArrayList<>();
    }

    public void addAttendance(EmployeeAttendanceResponse attendance) {
        attendanceList.add(attendance);
        // Notifies only the insertion, so rows already shown are not rebound.
        notifyItemInserted(attendanceList.indexOf(attendance));
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    @Override
    public void onBindViewHolder(EmployeeAttendanceViewHolder holder, int position) {
        EmployeeAttendanceResponse attendance = attendanceList.get(position);

        holder.dateView.setText(""+attendance.get_id().getDay());
        // Each total becomes text with a suffix; for example, a present total of 5 shows as "5
        // Nos".
        holder.presentView.setText(String.valueOf(attendance.getTotal_present()).concat(" Nos"));
        holder.absentView.setText(String.valueOf(attendance.getTotal_absent()).concat(" Nos"));
        holder.leaveView.setText(String.valueOf(attendance.getTotal_leave()).concat(" Nos"));
    }

    @Override
    public EmployeeAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layout.item_employee_attendance, parent, false);
        return new EmployeeAttendanceViewHolder(view);
    }

    public class EmployeeAttendanceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView dateView, presentView, absentView, leaveView;

        public EmployeeAttendanceViewHolder(View itemView) {
            super(itemView);

            dateView = itemView.findViewById(id.date);
            presentView = itemView.findViewById(id.present);
            absentView = itemView.findViewById(id.absent);
            leaveView = itemView.findViewById(id.leave);

            // The holder itself is the click listener for the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Looks up the summary by the holder's current adapter position and passes it to the
            // activity.
            activity.onAttendanceClicked(attendanceList.get(getAdapterPosition()));
        }
    }
}
