/*
 * Drives LoginActivity through the StartBase helpers and checks its outcomes. These cover the
 * form's refusals, a failed then successful password sign-in, sign-up with its verification
 * notice, backing out of that notice, and a Google sign-in that returns no result. Each outcome is
 * checked by reading the FirebaseAuth current user, the shadow's started activities or the form's
 * message text.
 */
package com.dratalor.constructionmanager.ui.login;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.auth.dialog.InfoDialog;
import app.core.civil.api.ApiService;
import app.net.RetrofitClient;

import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.StartBase;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StartBase {

    @Test
    public void anEmptyEmailIsRefusedOnTheForm() {
        // The account exists, so a refusal here comes from the form's own checks and not from an
        // unknown email.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@site.test", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = login();
        submit(login, "", "secret1");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A malformed email and then an empty password are also submitted; afterwards the test
        // only checks that nobody is signed in.
        submit(login, "ana@site", "secret1");
        submit(login, "ana@site.test", "");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void aWrongPasswordFailsThenTheRightOneOpensTheMainScreen() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bo@site.test", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = login();
        submit(login, "bo@site.test", "wrong");
        // A wrong password keeps the form on screen and reports "Login Failed" in its message
        // text.
        assertEquals("Login Failed", login.messageText.getText().toString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        submit(login, "bo@site.test", "secret1");
        waitFor("the main screen to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Signing in also puts the user on the backend, which is looked up here by email.
        assertEquals("bo@site.test", RetrofitClient.create(ApiService.class).getUserByEmail("bo@site.test").execute().body().getEmail());
    }

    @Test
    public void signingUpSendsTheVerificationEmailThenGoesBackToSignIn() {
        LoginActivity login = login();
        login.switchText.performClick();
        // After the switch the submit button reads sign_up, and after the notice's OK it reads
        // login again.
        assertEquals(login.getString(R.string.sign_up), login.submitButton.getText().toString());
        submit(login, "cy@site.test", "secret1");
        InfoDialog dialog = login.infoDialog;
        // The notice names the email the verification was sent to.
        assertTrue(dialog.contentView.getText().toString().contains("cy@site.test"));
        dialog.okButton.performClick();
        assertEquals(login.getString(R.string.login), login.submitButton.getText().toString());
        // Sign-up leaves nobody signed in, but the account is recorded under its email.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(FirebaseAuth.getInstance().users.containsKey("cy@site.test"));
    }

    @Test
    public void backOnTheVerificationNoticeLeavesTheNewAccountSignedOut() {
        LoginActivity login = login();
        login.switchText.performClick();
        submit(login, "noor@site.test", "secret9");
        // Pressing back on the notice dialog; a fresh launcher then finds no user, finishes and
        // starts login.
        ShadowDialog.getLatestDialog().onBackPressed();
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(start.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleSignInReportsItsFailure() {
        LoginActivity login = login();
        login.googleButton.performClick();
        Intent google = shadowOf(login).getNextStartedActivity();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, google).setup().get();
        // The hub's result code is passed with a null result intent, which the login treats as a
        // failed sign-in.
        shadowOf(login).receiveResult(google, shadowOf(hub).getResultCode(), null);
        assertEquals("Login Failed", login.messageText.getText().toString());
    }
}
