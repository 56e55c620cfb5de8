// Stand-in for Firebase Auth's FirebaseUser (minified): d() is getEmail, k() the app it belongs to; getDisplayName.
package c.e.c.h;

import com.google.firebase.FirebaseApp;

public abstract class p {
    public abstract String d();

    public abstract FirebaseApp k();

    public abstract String getDisplayName();
}
