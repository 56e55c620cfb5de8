// Stand-in for Firebase Auth's AuthCredential: the provider ("google.com") and the ID token it signs in with.
package com.google.firebase.auth;

public class AuthCredential {
    public final String provider, idToken;

    public AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
