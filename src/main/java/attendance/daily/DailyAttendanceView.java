/*
 * Screen callbacks that AttendanceListCallback drives: show records, and show or hide progress.
 */
package attendance.daily;

import com.dratalor.employeeman.models.AttendanceResponse;

import java.util.List;

public interface DailyAttendanceView {
    void showAttendance(List<AttendanceResponse> responses);

    void showProgress();

    void hideProgress();
}
