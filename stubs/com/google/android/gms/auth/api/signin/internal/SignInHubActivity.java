// Stand-in for Google sign-in's account screen: it offers the Google accounts on the device (accounts, which only a test fills) and gives back the first, now signed in (signedIn); with none it closes at once, cancelled.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;

public class SignInHubActivity extends Activity {
    /**
     * Static, so the accounts and signedIn outlive each activity and carry over between uses until
     * cleared.
     */
    public static final List<GoogleSignInAccount> accounts = new ArrayList<>();
    public static GoogleSignInAccount signedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (accounts.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            signedIn = accounts.get(0);
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", signedIn));
        }
        finish();
    }
}
