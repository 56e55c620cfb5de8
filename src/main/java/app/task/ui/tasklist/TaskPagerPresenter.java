/*
 * Holds the TaskPagerView it was built with, and callbacks reach the fragment through this view
 * field.
 */
package app.task.ui.tasklist;

public class TaskPagerPresenter implements TaskPagerBase {
    public TaskPagerView view;

    public TaskPagerPresenter(TaskPagerView view) {
        this.view = view;
    }


}
