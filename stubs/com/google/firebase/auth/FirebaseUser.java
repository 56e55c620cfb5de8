// Stand-in for Firebase Auth's FirebaseUser, in memory: email, password, display name, the app it belongs to and its provider entries ("firebase", then the sign-in provider).
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {
    public final FirebaseApp app;
    public final String email, password;
    public final List<UserInfo> providerData = new ArrayList<>();
    public String displayName;

    public FirebaseUser(FirebaseApp app, String email, String password, String provider) {
        this.app = app;
        this.email = email;
        this.password = password;
        providerData.add(new UserInfo("firebase"));
        providerData.add(new UserInfo(provider));
    }

    public String getEmail() {
        return email;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<UserInfo> getProviderData() {
        return providerData;
    }
}
