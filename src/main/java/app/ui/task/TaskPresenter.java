/*
 * Holds the task view that TaskCallback uses to update the screen.
 */
package app.ui.task;

public class TaskPresenter implements TaskScreen {
    public TaskView view;

    public TaskPresenter(TaskView view) {
        this.view = view;
    }


}
