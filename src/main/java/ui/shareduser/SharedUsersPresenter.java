/*
 * Holds the SharedUsersView that DradeVelCallback reports to.
 */
package ui.shareduser;

public class SharedUsersPresenter implements SharedUsersPresenterContract {

    public SharedUsersView view;

    public SharedUsersPresenter(SharedUsersView view) {
        this.view = view;
    }

}
