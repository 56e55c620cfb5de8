package com.dratalor.constructionmanager.utility;

import android.os.Bundle;

import androidx.core.util.Preconditions;

import c.e.b.a.d.m.e_2;
import c.e.b.a.d.m.l.g_2;

import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

/**
 * getGoogleApiClient returns null until this class's onCreate has run, so subclasses must call
 * super.onCreate before using it.
 */
public class BaseActivity extends PrebaseActivity {

    public e_2 googleApiClient;

    public e_2 getGoogleApiClient() {
        return googleApiClient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions.a_2 optionsBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.p);
        String clientId = getString(R.string.default_web_client_id);
        // Request an ID token for the web client id
        optionsBuilder.d = true;
        Preconditions.checkStringNotEmpty(clientId);
        String currentClientId = optionsBuilder.e;
        // The condition holds only when the builder has no client id yet or already has this same
        // one, before the next line overwrites it.
        Preconditions.checkArgument(currentClientId == null || currentClientId.equals(clientId), "two different server client ids provided");
        optionsBuilder.e = clientId;
        optionsBuilder.a.add(GoogleSignInOptions.l);
        GoogleSignInOptions gso = optionsBuilder.a();

        e_2.a_2 builder = new e_2.a_2(this);
        e_2.c_2 listener = new e_2.c_2() {
            @Override
            public void a(c.e.b.a.d.b_2 connectionResult) {

            }
        };
        g_2 lifecycleActivity = new g_2(this);
        Preconditions.checkArgument(true, "clientId must be non-negative");
        builder.l = 0;
        builder.m = listener;
        builder.k = lifecycleActivity;
        builder.a(c.e.b.a.b.a.a_2.e, gso);
        googleApiClient = builder.a();
        // The result is discarded; the call just creates the default FirebaseAuth instance early.
        FirebaseAuth.getInstance();
    }
}
