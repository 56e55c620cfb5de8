// Stand-in for Google sign-in's Auth: the sign-in API's name and the sign-in API.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public class Auth {
    /**
     * A String here; in the library it is an Api object passed to addApi.
     */
    public static final String GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
}
