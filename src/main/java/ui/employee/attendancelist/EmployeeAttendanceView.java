/*
 * The screen side of the attendance list: progress, summaries, empty state, errors, and saving a
 * downloaded body for a year and month.
 */
package ui.employee.attendancelist;

import com.dratalor.employeeman.models.EmployeeAttendanceResponse;

import okhttp3.ResponseBody;

import java.util.List;

public interface EmployeeAttendanceView {
    void showProgress();
    void hideProgress();
    /**
     * SaveFileCallback treats a null return as a failed save and any other string as the saved
     * file.
     */
    String saveFile(ResponseBody body, int year, int month);
    void showSavedMessage(String file);
    void showError(String error);
    void showAttendance(List<EmployeeAttendanceResponse> attendanceList);
    void showEmptyState();
}
