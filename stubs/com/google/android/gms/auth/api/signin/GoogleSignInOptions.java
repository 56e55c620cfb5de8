// Stand-in for Google sign-in's GoogleSignInOptions: scopes, ID-token request and server client id.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final String SCOPE_EMAIL = "email";
    /**
     * The library's DEFAULT_SIGN_IN already asks for the user id and basic profile; this one has
     * no scopes.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new HashSet<>(), false, null);
    public final Set<String> scopes;
    public final boolean idToken;
    public final String serverClientId;

    public GoogleSignInOptions(Set<String> scopes, boolean idToken, String serverClientId) {
        this.scopes = scopes;
        this.idToken = idToken;
        this.serverClientId = serverClientId;
    }

    /**
     * No requestEmail or requestIdToken methods as in the library; only the public fields carry
     * those choices.
     */
    public static class Builder {
        public final Set<String> mScopes;
        public boolean mIdTokenRequested;
        public String mServerClientId;

        public Builder(GoogleSignInOptions options) {
            mScopes = new HashSet<>(options.scopes);
            mIdTokenRequested = options.idToken;
            mServerClientId = options.serverClientId;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(mScopes, mIdTokenRequested, mServerClientId);
        }
    }
}
