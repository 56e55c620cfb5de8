/*
 * Holds the user view and captures FirebaseAuth's current user once at construction, null when
 * nobody is signed in.
 */
package app.project;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;

public class UserPresenter implements UserContract {
    public UserView  view;
    public FirebaseUser firebaseUser;
    public UserPresenter(UserView view) {
        this.view= view;
        this.firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
    }
}
