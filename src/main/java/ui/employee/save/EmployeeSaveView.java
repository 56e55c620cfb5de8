/*
 * The callbacks the employee save screen provides: progress and saving indicators, errors, status
 * messages, validation, form reset and the saved employee.
 */
package ui.employee.save;

import com.dratalor.employeeman.models.Employee;

public interface EmployeeSaveView {
    void showProgress();
    void hideProgress();
    void showSaving();
    void hideSaving();
    void showError(String error);
    void showStatusMessage(String message, int type);
    void showValidationError();
    void resetForm();
    void onEmployeeSaved(Employee employee);
}
