// Stand-in for Firebase Auth's GoogleAuthProvider: getCredential makes a "google.com" credential from a Google ID token.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is dropped here, while Firebase keeps both tokens.
        return new AuthCredential("google.com", idToken);
    }
}
