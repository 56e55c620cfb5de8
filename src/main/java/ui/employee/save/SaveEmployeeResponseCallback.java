package ui.employee.save;

import com.dratalor.employeeman.models.Employee;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the save reply. Its field named view is the presenter, so the screen is reached through
 * view.view.
 */
public class SaveEmployeeResponseCallback implements Callback<Employee> {

    public final EmployeeSavePresenter view;

    public SaveEmployeeResponseCallback(EmployeeSavePresenter view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<Employee> call, Response<Employee> response) {
        view.view.hideSaving();
        if (response.raw().code() == 300) {
            view.view.showError("Employee with Same name Already Exist in this Project");
        } else if (response.isSuccessful()) {
            // Only a 201 reply calls onEmployeeSaved. Other successful codes show an error, and
            // other unsuccessful replies only hide the saving state.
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
