/*
 * The screen actions a host must provide: adding workers and employees, and opening attendance for
 * each.
 */
package app.core.workforce.ui.employee;

public interface EmployeeView {
    void openWorkerAttendance();

    void addWorker();

    void openEmployeeAttendance();

    void addEmployee();
}
