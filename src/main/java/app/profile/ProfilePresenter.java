/*
 * Holds the profile view so the update callback can reach the fragment.
 */
package app.profile;

public class ProfilePresenter implements ProfilePresenterContract {

    public ProfileView view;

    public ProfilePresenter(ProfileView view) {
        this.view = view;
    }
}
