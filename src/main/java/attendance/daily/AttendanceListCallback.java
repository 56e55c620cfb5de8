/*
 * Handles the reply to a request for a list of attendance records, passing a successful body to
 * the presenter's view.
 */
package attendance.daily;

import android.util.Log;

import com.dratalor.employeeman.models.AttendanceResponse;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class AttendanceListCallback implements Callback<List<AttendanceResponse>> {
    public final DailyAttendancePresenterImpl presenter;

    public AttendanceListCallback(DailyAttendancePresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Progress is hidden first for any HTTP reply, and only a 2xx status passes the body on; any
     * other status shows nothing new.
     */
    public void onResponse(Call<List<AttendanceResponse>> call, Response<List<AttendanceResponse>> response) {
        presenter.view.hideProgress();
        Log.d("JJJJJJ", "onResponse");
        if (response.isSuccessful()) {
            presenter.view.showAttendance(response.body());
            Log.d("JJJJJJ", response.body().size() + "");
        }

    }

    /**
     * Reached on network or conversion errors; it only hides progress and shows the user no
     * message.
     */
    public void onFailure(Call<List<AttendanceResponse>> call, Throwable t) {
        Log.d("JJJJJJ", "onFailure " + t.getMessage());
        presenter.view.hideProgress();
    }
}
