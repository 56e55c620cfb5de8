// Stand-in for Google sign-in's GoogleSignInResult: the account the account screen gave back.
package com.google.android.gms.auth.api.signin;

/**
 * No isSuccess or getStatus here, unlike the library.
 */
public class GoogleSignInResult {
    public final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
