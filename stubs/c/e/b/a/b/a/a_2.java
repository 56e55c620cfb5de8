// Stand-in for Google sign-in's Auth (minified): e is the name of the sign-in API (GOOGLE_SIGN_IN_API).
package c.e.b.a.b.a;

public class a_2 {
    public static final String e = "Auth.GOOGLE_SIGN_IN_API";
}
