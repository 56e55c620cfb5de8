/*
 * Empty interface that ProfilePresenter implements; it declares no methods.
 */
package app.profile;

public interface ProfilePresenterContract {
}
