/*
 * Runs the app inside Robolectric as a single test and prints what each screen shows. It goes from
 * the launcher MainActivity to the LoginActivity it starts, then to the main screen reached
 * through StartBase.signIn, then to the opened navigation drawer. show prints a heading and hands
 * the root view to print. print walks the view tree depth first and writes one line per visible
 * text.
 */
package com.dratalor.constructionmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dratalor.constructionmanager.ui.login.LoginActivity;
import com.dratalor.constructionmanager.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: the backend server, then the launcher; prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends StartBase {

    @Test
    public void start() throws Exception {
        System.out.println("Backend server on " + System.getProperty("backend.url"));
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no user signed in, the launcher starts login, and that started intent is used to
        // build the sign-in screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        show("Sign-in screen", login.getWindow().getDecorView());
        String email = "ana@site.test";
        System.out.println("\nSigning up and in as " + email + " / secret1 ...");
        MainActivity main = signIn(email);
        show("Main screen", main.getWindow().getDecorView());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT);
        show("Drawer", main.findViewById(R.id.fragment_navigation_drawer));
    }

    static void show(String title, View root) {
        System.out.println("\n== " + title);
        print(root);
    }

    static void print(View view) {
        // Returning here also skips the whole subtree under an invisible view.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is checked before TextView because it is a TextView subclass; fields print as
        // [hint: text] even when empty, other TextViews only when non-empty.
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
