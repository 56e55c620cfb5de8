// Stand-in for Google sign-in's GoogleSignInOptions: scopes, ID-token request and server client id; a_2 is its Builder.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final String l = "email";
    public static final GoogleSignInOptions p = new GoogleSignInOptions(new HashSet<>(), false, null);
    public final Set<String> scopes;
    public final boolean idToken;
    public final String serverClientId;

    public GoogleSignInOptions(Set<String> scopes, boolean idToken, String serverClientId) {
        this.scopes = scopes;
        this.idToken = idToken;
        this.serverClientId = serverClientId;
    }

    public static class a_2 {
        public final Set<String> a;
        public boolean d;
        public String e;

        public a_2(GoogleSignInOptions options) {
            a = new HashSet<>(options.scopes);
            d = options.idToken;
            e = options.serverClientId;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(a, d, e);
        }
    }
}
