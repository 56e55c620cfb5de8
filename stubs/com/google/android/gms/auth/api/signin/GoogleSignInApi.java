// Stand-in for Google sign-in's GoogleSignInApi: getSignInIntent opens the account screen stand-in, getSignInResultFromIntent reads the account it gave back; signOut forgets the signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.context, SignInHubActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult((GoogleSignInAccount) data.getSerializableExtra("googleSignInAccount"));
    }

    /**
     * Returns nothing here, where the library returns a PendingResult of Status.
     */
    public void signOut(GoogleApiClient client) {
        SignInHubActivity.signedIn = null;
    }
}
