/*
 * Builds a Google sign-in configuration in onCreate that asks for an ID token and the email scope
 * using the app's web client id. It then wraps that configuration in a GoogleApiClient, which is
 * stored on the activity and returned by getGoogleApiClient. Firebase Auth is obtained at the end
 * of the same setup.
 */
package com.dratalor.constructionmanager.utility;

import android.os.Bundle;

import androidx.core.util.Preconditions;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleActivity;

import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

public class BaseActivity extends PrebaseActivity {

    /**
     * Null until onCreate has run; it is assigned once there from the builder.
     */
    public GoogleApiClient googleApiClient;

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        String clientId = getString(R.string.default_web_client_id);
        // Request an ID token for the web client id
        optionsBuilder.mIdTokenRequested = true;
        // Throws at once if the string resource holds no client id, since the ID token request
        // needs one.
        Preconditions.checkStringNotEmpty(clientId);
        String currentClientId = optionsBuilder.mServerClientId;
        // Refuses to replace a different server client id already set on the builder; a null or
        // identical id passes.
        Preconditions.checkArgument(currentClientId == null || currentClientId.equals(clientId), "two different server client ids provided");
        optionsBuilder.mServerClientId = clientId;
        optionsBuilder.mScopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        GoogleSignInOptions gso = optionsBuilder.build();

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        GoogleApiClient.OnConnectionFailedListener listener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {

            }
        };
        LifecycleActivity lifecycleActivity = new LifecycleActivity(this);
        Preconditions.checkArgument(true, "clientId must be non-negative");
        builder.clientId = 0;
        builder.connectionFailedListener = listener;
        builder.lifecycleActivity = lifecycleActivity;
        // Ties the sign-in options to the client so the Google sign-in API uses them.
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        googleApiClient = builder.build();
        FirebaseAuth.getInstance();
    }
}
