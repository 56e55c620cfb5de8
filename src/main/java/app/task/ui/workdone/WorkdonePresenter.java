/*
 * Holds the AddWorkdoneView that WorkdoneTaskCallback reports to.
 */
package app.task.ui.workdone;

public class WorkdonePresenter implements WorkdoneBase{
    public AddWorkdoneView view;
    public WorkdonePresenter(AddWorkdoneView view) {
        this.view = view;
    }
}
