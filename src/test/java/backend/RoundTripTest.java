/*
 * Creates a user through the app's Retrofit ApiService on the in-process server. It then drives
 * SearchPresenter with a SearchView that only records what showUsers receives, and waits for that
 * list to arrive. Searching "LEE" and getting "Ann Lee" back shows the search matches regardless
 * of case.
 */
package backend;

import static org.junit.Assert.assertEquals;

import com.dratalor.androidutils.models.User;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;
import app.ui.user.SearchPresenter;
import app.ui.user.SearchView;

@RunWith(RobolectricTestRunner.class)
public class RoundTripTest {

    @Test
    public void aUserSearchGoesToTheServerAndComesBackToTheView() throws Exception {
        Server.local();
        User user = new User();
        user.name = "Ann Lee";
        user.email = "ann@example.org";
        // A 201 code shows the create call reached the server and stored the user before the
        // search runs.
        assertEquals(201, RetrofitClient.create(ApiService.class).createUser(user).execute().code());

        final List<List<User>> shown = new java.util.ArrayList<>();
        new SearchPresenter(new SearchView() {
            public void showProgress() {}
            public void hideProgress() {}
            public void showUsers(List<User> users) { shown.add(users); }
            public void showMessage(String msg) {}
        }).searchUsers("LEE");
        // The presenter answers asynchronously, so the test polls until the first list reaches
        // showUsers.
        Wait.waitFor("the found users in the view", () -> !shown.isEmpty());
        assertEquals("ann@example.org", shown.get(0).get(0).getEmail());
    }
}
