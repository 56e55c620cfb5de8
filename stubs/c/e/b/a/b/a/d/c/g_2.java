// Stand-in for the GoogleSignInApi implementation (minified): getSignInIntent opens the sign-in screen stand-in, which has no Google account to offer; c(client) is signOut, with no account held in memory to clear.
package c.e.b.a.b.a.d.c;

import android.content.Intent;

import c.e.b.a.b.a.d.a_2;
import c.e.b.a.d.m.e_2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class g_2 implements a_2 {
    public Intent getSignInIntent(e_2 client) {
        return new Intent(client.context, SignInHubActivity.class);
    }

    public void c(e_2 client) {
    }
}
