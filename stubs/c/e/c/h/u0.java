// Stand-in for Firebase Auth's send-email-verification step (minified): in memory it succeeds once the user's token task did.
package c.e.c.h;

import c.e.b.a.k.a_2;
import c.e.b.a.k.g_2;

public class u0 implements a_2<p, g_2<Void>> {
    public final p user;

    public u0(p user) {
        this.user = user;
    }

    @Override
    public g_2<Void> a(g_2<p> task) {
        return new g_2<>(task.e);
    }
}
