/*
 * Declares no members; EmployeeAttendanceLoader implements it as a type marker.
 */
package ui.employee.attendancelist;

public interface EmployeeAttendanceMarker {
}
