/*
 * Marker interface with no methods, implemented by TaskPresenter.
 */
package app.ui.task;

public interface TaskScreen  {
}
