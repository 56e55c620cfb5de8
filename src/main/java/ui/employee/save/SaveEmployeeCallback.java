package ui.employee.save;

import com.dratalor.employeeman.models.Employee;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the save reply. The field named view is the presenter, so the screen is reached as
 * view.view.
 */
public class SaveEmployeeCallback implements Callback<Employee> {

    public final EmployeeSavePresenter view;

    public SaveEmployeeCallback(EmployeeSavePresenter view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<Employee> call, Response<Employee> response) {
        view.view.hideSaving();
        if (response.raw().code() == 300) {
            view.view.showError("Employee with Same name Already Exist in this Project");
        } else if (response.isSuccessful()) {
            // Only status 201 counts as saved. Other successful codes show an error message, and
            // other unsuccessful replies only end the saving state.
            if(response.raw().code() == 201){
                view.view.onEmployeeSaved(response.body());
            }else {
                view.view.showError("Error Happened in Saving Worker");
            }
        }
    }

    @Override
    public void onFailure(Call<Employee> call, Throwable t) {
        view.view.hideSaving();
    }
}
