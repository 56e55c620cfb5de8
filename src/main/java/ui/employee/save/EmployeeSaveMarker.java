/*
 * Declares no members; EmployeeSavePresenter implements it as a type marker.
 */
package ui.employee.save;

public interface EmployeeSaveMarker {
}
