/*
 * Empty marker interface implemented by SearchPresenter; it declares no methods.
 */
package app.ui.user;

public interface BasePresenter {

}
