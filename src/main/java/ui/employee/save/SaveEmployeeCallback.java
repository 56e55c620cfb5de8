package ui.employee.save;

import com.dratalor.employeeman.models.Employee;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the save reply. The screen is reached through the presenter's view.
 */
public class SaveEmployeeCallback implements Callback<Employee> {

    public final EmployeeSavePresenter presenter;

    public SaveEmployeeCallback(EmployeeSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Employee> call, Response<Employee> response) {
        presenter.view.hideSaving();
        if (response.raw().code() == 300) {
            presenter.view.showError("Employee with Same name Already Exist in this Project");
        } else if (response.isSuccessful()) {
            // Only status 201 counts as saved. Other successful codes show an error message, and
            // other unsuccessful replies only end the saving state.
            if(response.raw().code() == 201){
                presenter.view.onEmployeeSaved(response.body());
            }else {
                presenter.view.showError("Error Happened in Saving Worker");
            }
        }
    }

    @Override
    public void onFailure(Call<Employee> call, Throwable t) {
        presenter.view.hideSaving();
    }
}
