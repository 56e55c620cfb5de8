/*
 * Holds the save screen's view, which the save reply callbacks reach through it.
 */
package ui.employee.save;

public class EmployeeSavePresenter implements EmployeeSaveMarker {
    public EmployeeSaveView view;

    public EmployeeSavePresenter(EmployeeSaveView view) {
        this.view = view;
    }

}
