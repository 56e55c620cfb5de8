// Stand-in for Google sign-in's GoogleSignInAccount: email, display name and an ID token carrying both (base64url JSON claims "email" and "name").
package com.google.android.gms.auth.api.signin;

import com.google.gson.Gson;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

public class GoogleSignInAccount implements Serializable {
    public final String email, displayName, idToken;

    public GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
        // Always set here, even when no ID token was requested, and it is a single unsigned
        // segment, not a signed JWT.
        idToken = Base64.getUrlEncoder().encodeToString(new Gson().toJson(Map.of("email", email, "name", displayName)).getBytes(StandardCharsets.UTF_8));
    }

    public String getIdToken() {
        return idToken;
    }
}
