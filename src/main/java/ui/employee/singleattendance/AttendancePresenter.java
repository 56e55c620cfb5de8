/*
 * Fetches one employee's attendance in a project for a month and hands the list to the view, with
 * progress shown while the request runs. Only a successful reply reaches showAttendance.
 */
package ui.employee.singleattendance;

import com.dratalor.employeeman.models.Attendance;

import java.util.List;

import app.res.api.EmployeeApi;
import app.net.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendancePresenter implements AttendanceMarker{

    public AttendanceView view;

    public AttendancePresenter(AttendanceView view) {
        this.view = view;
    }

    public void loadAttendance(String employeeId, String projectId, int year, int month){
        view.showProgress();

        // The arguments go in year-then-month order here, unlike the summary loader's
        // month-then-year call.
        RetrofitClient.create(EmployeeApi.class)
        .getSingleEmployeeAttendance(employeeId, projectId, year, month)
        .enqueue(new Callback<List<Attendance>>() {
            @Override
            public void onResponse(Call<List<Attendance>> call, Response<List<Attendance>> response) {
                view.hideProgress();
                // Unsuccessful replies end with progress hidden and no list shown.
                if(response.isSuccessful()){
                    view.showAttendance(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Attendance>> call, Throwable t) {
                view.hideProgress();
            }
        });
    }
}
