/*
 * Marker interface with no methods, implemented by TaskPagerFragment.
 */
package app.task.ui.tasklist;

public interface TaskPagerView {
}
