/*
 * Keeps the employees shown in a RecyclerView and binds name, designation and contact into the
 * shared item_workforce row. The list starts empty, is swapped wholesale by EmployeeListCallback,
 * and is changed in place by add and update. Clicks go back through the owning EmployeesFragment
 * to its EmployeeActivity.
 */
package app.core.workforce.ui.employee.employees;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.models.Employee;

import java.util.ArrayList;
import java.util.List;

/**
 * Employee rows: a click edits the employee when the project allows updates.
 */
public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.EmployeeViewHolder> {
    public EmployeesFragment fragment;
    /**
     * Public because EmployeeListCallback replaces it with the response body; add and update
     * always work on whichever list was assigned last.
     */
    public List<Employee> employeeList = new ArrayList<>();

    public EmployeeAdapter(EmployeesFragment fragment) {
        this.fragment = fragment;
    }

    public void add(Employee employee) {
        employeeList.add(employee);
        notifyItemInserted(employeeList.size() - 1);
    }

    public void update(Employee employee) {
        for (int i = 0; i < employeeList.size(); i++) {
            // Every entry whose _id matches is replaced and refreshed, not just the first; with no
            // match nothing changes and no notice is sent.
            if (employeeList.get(i)._id.equals(employee._id)) {
                employeeList.set(i, employee);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return employeeList.size();
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        Employee employee = employeeList.get(position);
        holder.nameView.setText(employee.name);
        holder.designationView.setText(employee.designation);
        holder.contactView.setText(employee.contact_no);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workforce, parent, false);
        return new EmployeeViewHolder(view);
    }

    public class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView, designationView, contactView;

        public EmployeeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            designationView = itemView.findViewById(R.id.designation);
            contactView = itemView.findViewById(R.id.contact);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The update permission is read from the shared project on every click, so a change to
            // it applies without rebinding rows; without the permission the click is ignored.
            if (fragment.getEmployeeActivity().getSharedProject().getEmployee().isUpdate()) {
                fragment.getEmployeeActivity().editEmployee(employeeList.get(getAdapterPosition()));
            }
        }
    }
}
