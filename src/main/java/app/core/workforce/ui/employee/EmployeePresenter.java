/*
 * Keeps the EmployeeView it is given; it holds no other state and runs no logic.
 */
package app.core.workforce.ui.employee;

public class EmployeePresenter {
    public EmployeeView view;

    public EmployeePresenter(EmployeeView view) {
        this.view = view;
    }
}
