/*
 * Empty interface ProfileFragment implements; ProfilePresenter stores it as its view.
 */
package app.profile;

public interface ProfileView {
}
