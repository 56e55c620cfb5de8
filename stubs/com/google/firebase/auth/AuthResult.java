// Stand-in for Firebase Auth's AuthResult: the result type of sign-in tasks.
package com.google.firebase.auth;

/**
 * Empty in this stub, while Firebase's AuthResult gives getUser().
 */
public interface AuthResult {
}
