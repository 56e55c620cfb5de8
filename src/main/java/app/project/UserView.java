/*
 * Display operations a user screen provides: progress, loading, user details and empty state.
 */
package app.project;

import com.dratalor.androidutils.models.User;

public interface UserView {
    void showUser(User user);
    void hideProgress();
    void showProgress();
    void showLoading();
    void showEmptyState();
}
