/*
 * Screen contract for SearchPresenter: progress state, the found users, and error messages.
 */
package app.ui.user;

import com.dratalor.androidutils.models.User;

import java.util.List;

public interface SearchView {

    void showProgress();

    void hideProgress();

    void showUsers(List<User> users);

    void showMessage(String msg);
    
}
