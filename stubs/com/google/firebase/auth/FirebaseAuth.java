// Stand-in for Firebase Auth, in memory: email and password accounts, Google accounts (one per email, from the claims of the credential's ID token), the signed-in user and sign-out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    public final FirebaseApp app;
    /**
     * Accounts live only in this map for the life of the process, unlike Firebase, which keeps
     * them on its servers.
     */
    public final Map<String, FirebaseUser> users = new HashMap<>();
    public FirebaseUser user;

    public FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return FirebaseApp.app.auth;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return app.auth;
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    public void signOut() {
        user = null;
    }

    public Task<FirebaseUser> getAccessToken(FirebaseUser user, boolean forceRefresh) {
        return new Task<>(users.containsValue(user) ? null : new Exception("There is no user record for this user."));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.contains("@")) return new Task<>(new Exception("The email address is badly formatted."));
        if (password == null || password.length() < 6) return new Task<>(new Exception("The password must be 6 characters long or more."));
        if (users.containsKey(email)) return new Task<>(new Exception("The email address is already in use by another account."));
        user = new FirebaseUser(app, email, password, "password");
        users.put(email, user);
        return new Task<>(null);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser account = users.get(email);
        if (account == null) return new Task<>(new Exception("There is no user record for this email."));
        if (!password.equals(account.password)) return new Task<>(new Exception("The password is invalid."));
        user = account;
        return new Task<>(null);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // The whole ID token is read as one Base64url JSON claims object, with no signature check,
        // whereas Firebase verifies the token on its servers.
        Map<?, ?> claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(credential.idToken), StandardCharsets.UTF_8), Map.class);
        String email = (String) claims.get("email");
        if (!users.containsKey(email)) {
            users.put(email, new FirebaseUser(app, email, null, credential.provider));
            users.get(email).displayName = (String) claims.get("name");
        }
        user = users.get(email);
        return new Task<>(null);
    }
}
