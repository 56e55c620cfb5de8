/*
 * Declares no members; AttendancePresenter implements it as a type marker.
 */
package ui.employee.singleattendance;

public interface AttendanceMarker {
}
