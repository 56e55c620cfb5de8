/*
 * Empty interface that MaterialPresenterImpl implements; it declares no methods.
 */
package app.task.detail.material;

public interface MaterialPresenter {
}
