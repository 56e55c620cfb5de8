/*
 * Holds the TaskView that TaskCallback reads to hide progress and show the task.
 */
package app.task.api2;

public class TaskPresenterImpl implements TaskPresenter {

    public TaskView view;

    public TaskPresenterImpl(TaskView view) {
        this.view = view;
    }


}
