/*
 * Builds and sends an attendance submission for a list of workers, then reports the outcome to the
 * view, which WorkerListCallback also reaches through this presenter. saveAttendance shows
 * progress, posts the request asynchronously through Retrofit, and every callback path hides
 * progress again.
 */
package attendance.worker;

import com.dratalor.employeeman.models.AttendanceBody;
import com.dratalor.employeeman.models.AttendanceResponse;
import com.dratalor.employeeman.models.Worker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.net.RetrofitClient;
import app.service.AttendanceService;
import com.google.gson.Gson;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class AttendancePresenterImpl implements AttendancePresenter {
    public AttendanceView view;

    public AttendancePresenterImpl(AttendanceView view) {
        this.view = view;
    }

    /**
     * Sends one attendance record for the given date to the project with id projectId.
     */
    public void saveAttendance(List<Worker> workers, Date date, String projectId) {

        AttendanceService service = RetrofitClient.create(AttendanceService.class);
        Gson gson = new Gson();
        // The copies carry only id, status and overtime, so their other fields stay at Worker's
        // defaults. Gson skips null fields by default, which keeps those out of the JSON.
        List<Worker> reducedWorkers = new ArrayList<>();
        for (Worker w : workers) {
            Worker reduced = new Worker();
            reduced.set_id(w.get_id());
            reduced.setStatus(w.getStatus());
            reduced.setOver_time(w.getOver_time());
            reducedWorkers.add(reduced);
        }
        // The whole list becomes one JSON string stored in the body, not a nested array of
        // objects.
        String workersJson = gson.toJson(reducedWorkers);

        AttendanceBody body = new AttendanceBody();

        body.setDate(date);

        body.setWorkers(workersJson);

        view.showProgress();
        service.saveAttendance(body, projectId).enqueue(new Callback<AttendanceResponse>() {
            @Override
            public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                view.hideProgress();
                // Only 201 and 440 are handled: 201 passes the saved record to the view, 440 shows
                // the duplicate-date message, and any other code just ends with progress hidden.
                int code = response.raw().code();
                if(code == 201) view.showSaved(response.body());
                else if(code == 440) view.showError("Already Inserted for this Date");
            }

            @Override
            public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                // Network and conversion failures all show the same generic message.
                view.hideProgress();
                view.showError("Server Error");
            }
        });
    }

}
