package app.project;

import c.e.c.h.p;

import com.google.firebase.auth.FirebaseAuth;

public class UserPresenter implements UserContract {
    public UserView  view;
    public p user;
    /**
     * Takes the FirebaseAuth value once at construction; later changes are not picked up.
     */
    public UserPresenter(UserView view) {
        this.view= view;
        this.user = FirebaseAuth.getInstance().a();
    }
}
