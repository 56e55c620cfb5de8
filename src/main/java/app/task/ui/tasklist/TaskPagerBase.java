/*
 * Marker interface with no methods, implemented by TaskPagerPresenter.
 */
package app.task.ui.tasklist;

public interface TaskPagerBase {
}
