// Stand-in for Firebase's FirebaseApp: the one app, holding its FirebaseAuth.
package com.google.firebase;

import com.google.firebase.auth.FirebaseAuth;

public class FirebaseApp {
    public static final FirebaseApp app = new FirebaseApp();
    public final FirebaseAuth auth = new FirebaseAuth(this);
}
