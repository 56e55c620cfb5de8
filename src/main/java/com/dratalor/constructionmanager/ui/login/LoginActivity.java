/*
 * One form handles email sign-in, email sign-up and Google sign-in. The `signup` flag chooses what
 * the submit button does, and the switch link flips that flag together with the button and link
 * labels. Submit checks the email and then the password before any network call. Email and Google
 * sign-in report to success and failure listeners built on the AuthScreen, while sign-up
 * completion goes to a listener built on the SignupPresenter. Once the verification email is sent,
 * the new user is signed out and a dialog is shown; confirming it puts the form back into sign-in
 * mode.
 */
package com.dratalor.constructionmanager.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ads.Utils;
import app.auth.AuthCallbacks;
import app.auth.AuthScreen;
import app.auth.SignInFailureListener;
import app.auth.SignInSuccessListener;
import app.auth.dialog.DialogConfirmListener;
import app.auth.dialog.InfoDialog;
import app.signup.verify.SignupPresenter;
import app.signup.verify.SignupView;
import app.signup.verify.VerificationEmailListener;

import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.dratalor.constructionmanager.utility.BaseActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.android.gms.auth.api.Auth;

/**
 * Sign-in and sign-up on one form; the switch link toggles between them.
 */
public class LoginActivity extends BaseActivity implements AuthCallbacks, SignupView, View.OnClickListener, DialogConfirmListener {
    /**
     * Request code for the Google account picker; onActivityResult matches on it to tell that
     * result apart from any other.
     */
    public static final int GOOGLE_SIGN_IN = 9001;
    /**
     * Passed to the sign-in success and failure listeners on both the email and the Google path.
     */
    public AuthScreen screen;
    /**
     * Its auth object starts sign-up, and the same presenter is handed to the listener that
     * follows sign-up completion.
     */
    public SignupPresenter signupPresenter;
    /**
     * False means sign-in mode, which is the starting state; only the switch link's click changes
     * it, and navigateToLogin flips it back by replaying that click.
     */
    public boolean signup;

    public TextInputLayout emailLayout, passwordLayout;
    public EditText emailInput, passwordInput;
    public Button submitButton, googleButton;
    public TextView switchText, messageText;
    public InfoDialog infoDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Both helpers are built on this activity before any listener is attached, so every click
        // handler can rely on them.
        screen = new AuthScreen(this);
        signupPresenter = new SignupPresenter(this);
        emailLayout = findViewById(R.id.ti_email);
        passwordLayout = findViewById(R.id.ti_password);
        emailInput = findViewById(R.id.et_email);
        passwordInput = findViewById(R.id.et_password);
        submitButton = findViewById(R.id.btn_submit);
        googleButton = findViewById(R.id.btn_google);
        switchText = findViewById(R.id.tv_switch);
        messageText = findViewById(R.id.tv_message);
        // One listener serves all three controls; onClick tells them apart by comparing the view
        // with each field.
        submitButton.setOnClickListener(this);
        googleButton.setOnClickListener(this);
        switchText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == switchText) {
            // Toggling changes only the flag and the two labels; whatever is typed in the email
            // and password fields stays.
            signup = !signup;
            submitButton.setText(signup ? R.string.sign_up : R.string.login);
            switchText.setText(signup ? R.string.have_account : R.string.no_account);
        } else if (v == googleButton) {
            // The loading state shown here is cleared by hideLoading, which onSignInFailed and
            // navigateHome both call.
            showLoading();
            // The picker's result comes back in onActivityResult under GOOGLE_SIGN_IN.
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(getGoogleApiClient()), GOOGLE_SIGN_IN);
        } else if (v == submitButton) {
            // The email is trimmed but the password is taken exactly as typed, so leading or
            // trailing spaces count as part of it.
            String email = emailInput.getText().toString().trim();
            String password = passwordInput.getText().toString();
            // Errors from the previous attempt are cleared first, so only the field failing now
            // shows an error.
            emailLayout.setErrorEnabled(false);
            passwordLayout.setErrorEnabled(false);
            // The email is checked before the password, so at most one field error shows per
            // click; an empty email with an empty password reports only "Enter your email".
            if (email.isEmpty() || !Utils.isValidEmail(email)) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(email.isEmpty() ? "Enter your email" : "Enter a valid email");
            } else if (password.isEmpty()) {
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError("Enter your password");
            } else if (signup) {
                showProgress();
                // The completion listener is given the presenter, not this activity.
                signupPresenter.auth.createUserWithEmailAndPassword(email, password)
                        .addOnCompleteListener(new VerificationEmailListener(signupPresenter));
            } else {
                showLoading();
                // Both a completion and a failure listener are attached; the Google path attaches
                // the same pair.
                FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                        .addOnCompleteListener(new SignInSuccessListener(screen)).addOnFailureListener(new SignInFailureListener(screen));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carries an account; a cancelled or failed picker drops to the next
        // branch and is reported as a failed sign-in.
        if (requestCode == GOOGLE_SIGN_IN && resultCode == RESULT_OK) {
            // The ID token becomes a Firebase credential; the null second argument means no access
            // token is passed.
            String idToken = Auth.GoogleSignInApi.getSignInResultFromIntent(data).getSignInAccount().getIdToken();
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
                    .addOnCompleteListener(new SignInSuccessListener(screen)).addOnFailureListener(new SignInFailureListener(screen));
        } else if (requestCode == GOOGLE_SIGN_IN) {
            onSignInFailed();
        }
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onSignInSuccess() {
    }

    @Override
    public void showMessage(String message, int color) {
        // The colour arrives as a resource id and is resolved here, so callers pass ids such as
        // R.color.red_50 rather than colour values.
        messageText.setText(message);
        messageText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void onAccountReady() {
    }

    @Override
    public void onUserChanged() {
    }

    @Override
    public void onSignInFailed() {
        // Loading is cleared before the message is shown, so a failed attempt also ends the
        // loading state started by the click.
        hideLoading();
        showErrorMessage("Login Failed", R.color.red_50);
    }

    @Override
    public void onSignOut() {
    }

    @Override
    public void onRetry() {
    }

    /**
     * Errors use the same message view as other messages, so a later message replaces an earlier
     * one.
     */
    @Override
    public void showErrorMessage(String message, int color) {
        showMessage(message, color);
    }

    @Override
    public void navigateHome() {
        // finish removes the login screen from the back stack, so pressing back in MainActivity
        // does not come back here.
        hideLoading();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void navigateToLogin() {
        // Only the password is cleared; the email the user registered with stays in the field.
        passwordInput.setText("");
        // Replaying the switch-link click flips signup back and restores the sign-in labels, so
        // the flag and the labels stay in step.
        if (signup) {
            onClick(switchText);
        }
    }

    @Override
    public void showToast(String message, int duration) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error, int duration) {
        showErrorMessage(error, R.color.red_50);
    }

    @Override
    public void onVerificationEmailSent() {
        // The new user is signed out before the dialog appears, so sign-up ends without a
        // signed-in session.
        FirebaseAuth.getInstance().signOut();
        hideProgress();
        Bundle arguments = new Bundle();
        // The address is read again from the field when the email is sent, not from the value used
        // at sign-up.
        arguments.putString("CONTENT", "A verification email was sent to " + emailInput.getText().toString().trim() + ". Verify it, then login.");
        infoDialog = new InfoDialog();
        infoDialog.setArguments(arguments);
        // This activity, as DialogConfirmListener, receives onConfirm when the dialog is
        // confirmed.
        infoDialog.listener = this;
        infoDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onConfirm() {
        // infoDialog is assigned only in onVerificationEmailSent, so this depends on that method
        // having run first.
        infoDialog.dismiss();
        navigateToLogin();
    }
}
