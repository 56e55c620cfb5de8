/*
 * Fills EmployeesFragment's adapter with the employees returned by the list request; an error
 * status or a network failure leaves the current rows untouched.
 */
package app.core.workforce.ui.employee.employees;

import com.dratalor.employeeman.models.Employee;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeListCallback implements Callback<List<Employee>> {
    public final EmployeesFragment fragment;

    public EmployeeListCallback(EmployeesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<Employee>> call, Response<List<Employee>> response) {
        if (response.isSuccessful()) {
            fragment.adapter.employeeList = response.body();
            // A full refresh is needed because the whole list was swapped without per-row notices.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<List<Employee>> call, Throwable t) {
    }
}
