// Stand-in for Google sign-in's Auth (minified, second holder): f is the GoogleSignInApi.
package c.e.b.a.a.a;

import c.e.b.a.b.a.d.c.g_2;

public class a_2 {
    public static final c.e.b.a.b.a.d.a_2 f = new g_2();
}
