// Stand-in for Firebase Auth's user implementation (minified): email, password, display name, provider entries f ("firebase", then the sign-in provider).
package c.e.c.h.c0;

import c.e.c.h.p;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class a0 extends p {
    public final FirebaseApp app;
    public final String email, password;
    public final List<c.e.c.h.a0> f = new ArrayList<>();
    public String displayName;

    public a0(FirebaseApp app, String email, String password, String provider) {
        this.app = app;
        this.email = email;
        this.password = password;
        f.add(new c.e.c.h.a0("firebase"));
        f.add(new c.e.c.h.a0(provider));
    }

    @Override
    public String d() {
        return email;
    }

    @Override
    public FirebaseApp k() {
        return app;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
