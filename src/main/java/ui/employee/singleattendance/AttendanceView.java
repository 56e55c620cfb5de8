/*
 * What the single-employee attendance screen must offer: the list and a progress indicator.
 */
package ui.employee.singleattendance;

import com.dratalor.employeeman.models.Attendance;

import java.util.List;

public interface AttendanceView {
    void showAttendance(List<Attendance> attendances);
    void showProgress();
    void hideProgress();
}
