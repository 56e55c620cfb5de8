/*
 * Lists one employee's daily attendance in a RecyclerView, one row per record showing a day and a
 * status label. The list is public and starts empty, so rows appear only once records are placed
 * in it. Each row is inflated from the single-employee layout and bound by position.
 */
package ui.employee.singleattendance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.id;
import app.res.layout;

import com.dratalor.employeeman.models.Attendance;
import com.dratalor.employeeman.ui.employee.employee.singleEmployeeAttendance.SingleEmployeeAttendanceActivity;

import java.util.ArrayList;
import java.util.List;

public class SingleAttendanceAdapter extends RecyclerView.Adapter<SingleAttendanceAdapter.AttendanceViewHolder> {

    public SingleEmployeeAttendanceActivity activity;
    public LayoutInflater inflater;
    public List<Attendance> attendances;

    public SingleAttendanceAdapter(SingleEmployeeAttendanceActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.attendances = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {
        Attendance attendance = attendances.get(position);

        // The getDay() value is shown as text; for example, 7 shows as "7".
        holder.dateView.setText(String.valueOf(attendance.getDate().getDay()));
        // Status codes map to labels: 0 is Present, 1 is Absent and 2 is Leave. Any other value
        // sets no text.
        switch (attendance.getStatus()){
            case 0:
                holder.statusView.setText("Present");
                break;
            case 1:
                holder.statusView.setText("Absent");
                break;
            case 2:
                holder.statusView.setText("Leave");
                break;
        }
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = inflater.inflate(layout.item_single_employee_attendance, parent, false);
        return new AttendanceViewHolder(view);
    }

    public class AttendanceViewHolder extends RecyclerView.ViewHolder{

        public TextView dateView, statusView;

        public AttendanceViewHolder(View itemView) {
            super(itemView);

            dateView = itemView.findViewById(id.date);
            // The status label is the view with id attendance.
            statusView = itemView.findViewById(id.attendance);
        }
    }

}
