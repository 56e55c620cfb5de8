/*
 * Empty interface that WorkDonePresenterImpl implements; it declares no methods.
 */
package app.task.detail;

public interface WorkDonePresenter {

}
