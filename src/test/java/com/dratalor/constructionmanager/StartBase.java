/*
 * Each test starts from no accounts, no signed-in user and an empty server. login builds the
 * sign-in screen, submit fills and clicks its form, and signIn chains them to sign up and then
 * sign in. signIn returns the started MainActivity only after its user has loaded.
 */
package com.dratalor.constructionmanager;

import static backend.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.PrefsHelper;
import backend.Server;

import com.dratalor.constructionmanager.ui.login.LoginActivity;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Shared steps of the start screens' tests: a fresh sign-in state and the in-process server. */
public abstract class StartBase {

    @Before
    public void reset() throws Exception {
        // Clears the server's data, the Firebase user and accounts, the device's Google accounts
        // and the held PrefsHelper, so no state from an earlier test reaches this one.
        Server.local().data.clear();
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().users.clear();
        SignInHubActivity.accounts.clear();
        PrefsHelper.instance = null;
    }

    public static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    public static void submit(LoginActivity login, String email, String password) {
        login.emailInput.setText(email);
        login.passwordInput.setText(password);
        login.submitButton.performClick();
    }

    /** Signs the account up and in through the login form; returns the main screen with its user shown. */
    public static MainActivity signIn(String email) throws InterruptedException {
        LoginActivity login = login();
        // switchText puts the form into sign-up mode, and the first submit creates the account.
        login.switchText.performClick();
        submit(login, email, "secret1");
        // onConfirm returns the form to sign-in, as the notice's OK button does, and the second
        // submit signs in with the same password.
        login.onConfirm();
        submit(login, email, "secret1");
        // peek leaves the intent queued so the next line can take it with getNextStartedActivity.
        waitFor("the main screen to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The user on the main screen is filled in asynchronously, so callers may read the
        // drawer's name and email once this returns.
        waitFor("the signed-in user", () -> main.user != null);
        return main;
    }
}
