/*
 * Marker interface with no methods, implemented by WorkdonePresenter.
 */
package app.task.ui.workdone;

public interface WorkdoneBase {

}
