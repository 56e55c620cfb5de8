// Stand-in for the GoogleSignInApi implementation (minified): c(client) is signOut; no Google account is held in memory, so nothing to clear.
package c.e.b.a.b.a.d.c;

import c.e.b.a.b.a.d.a_2;
import c.e.b.a.d.m.e_2;

public class g_2 implements a_2 {
    public void c(e_2 client) {
    }
}
