// Stand-in for the GoogleSignInApi implementation (minified): getSignInIntent opens the account screen stand-in, getSignInResultFromIntent reads the account it gave back; c(client) is signOut, which forgets the signed-in Google account.
package c.e.b.a.b.a.d.c;

import android.content.Intent;

import c.e.b.a.b.a.d.a_2;
import c.e.b.a.d.m.e_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class g_2 implements a_2 {
    public Intent getSignInIntent(e_2 client) {
        return new Intent(client.context, SignInHubActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult((GoogleSignInAccount) data.getSerializableExtra("googleSignInAccount"));
    }

    public void c(e_2 client) {
        SignInHubActivity.signedIn = null;
    }
}
