/*
 * Requests a project's attendance summaries for a month and year and passes the list to the view.
 * loadAttendance shows progress and enqueues the API call, and both callbacks hide progress again;
 * only a successful reply reaches showAttendance.
 */
package ui.employee.attendancelist;

import com.dratalor.employeeman.models.EmployeeAttendanceResponse;

import java.util.List;

import app.res.api.EmployeeApi;
import app.net.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the project's attendance summaries and hands them to the view.
 */
public class EmployeeAttendanceLoader implements EmployeeAttendanceMarker {

    public EmployeeAttendanceView view;

    public EmployeeAttendanceLoader(EmployeeAttendanceView view) {
        this.view = view;
    }

    public void loadAttendance(String projectId, int month, int year){
        // Shown before the request so that each callback has progress to hide.
        view.showProgress();

        RetrofitClient.create(EmployeeApi.class)
            .getEmployeeAttendance(projectId, month, year)
            .enqueue(new Callback<List<EmployeeAttendanceResponse>>() {
                @Override
                public void onResponse(Call<List<EmployeeAttendanceResponse>> call, Response<List<EmployeeAttendanceResponse>> response) {
                    view.hideProgress();
                    // An unsuccessful reply only hides progress and sends no message to the view.
                    if (response.isSuccessful()) {
                        view.showAttendance(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<EmployeeAttendanceResponse>> call, Throwable t) {
                    view.hideProgress();
                }
            });
    }
}
