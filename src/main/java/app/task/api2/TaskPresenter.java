/*
 * Empty interface that TaskPresenterImpl implements; it declares no methods.
 */
package app.task.api2;

public interface TaskPresenter {

}
