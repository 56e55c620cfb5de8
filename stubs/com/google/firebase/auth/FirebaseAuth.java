// Stand-in for Firebase Auth, in memory: email and password accounts, Google accounts (one per email, from the claims of the credential's ID token), the signed-in user (a()), sign-out (b()).
package com.google.firebase.auth;

import c.e.b.a.k.g_2;
import c.e.c.h.c0.a0;
import c.e.c.h.d_2;
import c.e.c.h.p;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    public final FirebaseApp app;
    public final Map<String, a0> users = new HashMap<>();
    public a0 user;

    public FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return FirebaseApp.app.auth;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return app.auth;
    }

    public p a() {
        return user;
    }

    public void b() {
        user = null;
    }

    public g_2<p> a(p user, boolean forceRefresh) {
        return new g_2<>(users.containsValue(user) ? null : new Exception("There is no user record for this user."));
    }

    public g_2<d_2> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.contains("@")) return new g_2<>(new Exception("The email address is badly formatted."));
        if (password == null || password.length() < 6) return new g_2<>(new Exception("The password must be 6 characters long or more."));
        if (users.containsKey(email)) return new g_2<>(new Exception("The email address is already in use by another account."));
        user = new a0(app, email, password, "password");
        users.put(email, user);
        return new g_2<>(null);
    }

    public g_2<d_2> signInWithEmailAndPassword(String email, String password) {
        a0 account = users.get(email);
        if (account == null) return new g_2<>(new Exception("There is no user record for this email."));
        if (!password.equals(account.password)) return new g_2<>(new Exception("The password is invalid."));
        user = account;
        return new g_2<>(null);
    }

    public g_2<d_2> signInWithCredential(AuthCredential credential) {
        Map<?, ?> claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(credential.idToken), StandardCharsets.UTF_8), Map.class);
        String email = (String) claims.get("email");
        if (!users.containsKey(email)) {
            users.put(email, new a0(app, email, null, credential.provider));
            users.get(email).displayName = (String) claims.get("name");
        }
        user = users.get(email);
        return new g_2<>(null);
    }
}
