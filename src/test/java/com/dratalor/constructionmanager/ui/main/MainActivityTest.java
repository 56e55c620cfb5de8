/*
 * Signs in through StartBase and uses the navigation drawer to check the main screen. The checks
 * cover the launcher's redirect to login, the fragment each drawer row opens, sign-out, and Google
 * sign-in and sign-out. They also cover the profile update and its failure path, the guide and
 * contact screens, and the interstitial ad counter. The drawer rows are addressed by child
 * position: 0 home, 3 profile, 4 guide, 5 contact, 6 sign-out. Server state is read back through
 * the app's ApiService.
 */
package com.dratalor.constructionmanager.ui.main;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PrefsHelper;
import app.core.civil.api.ApiService;
import app.net.RetrofitClient;
import app.profile.ProfileFragment;
import app.project.contact.ContactFragment;
import app.projects.list.ProjectListFragment;

import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.StartBase;
import com.dratalor.constructionmanager.ui.login.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.userguide.UserGuideFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StartBase {

    /**
     * Opens the drawer first so its rows are laid out, then clicks the row at that child position.
     */
    static void row(MainActivity main, int position) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT);
        RecyclerView rows = main.findViewById(R.id.fragment_navigation_drawer).findViewById(R.id.recycler_view);
        rows.getChildAt(position).performClick();
    }

    static String text(MainActivity main, int id) {
        // The id is looked up inside the drawer fragment's view, so the text read is the drawer's
        // own name or email.
        return ((TextView) main.findViewById(R.id.fragment_navigation_drawer).findViewById(id)).getText().toString();
    }

    @Test
    public void withoutAUserItOpensLoginOtherwiseTheDrawerAndTheProjectList() throws Exception {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(start.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = signIn("dee@site.test");
        assertEquals("dee@site.test", text(main, R.id.email));
        assertEquals("dee", text(main, R.id.name));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ProjectListFragment);
    }

    @Test
    public void eachDrawerRowOpensItsScreenAndClosesTheDrawer() throws Exception {
        MainActivity main = signIn("eve@site.test");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        row(main, 3);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ProfileFragment);
        assertTrue(!drawer.isDrawerOpen(Gravity.LEFT));
        row(main, 4);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof UserGuideFragment);
        row(main, 0);
        // Row 0 brings back the same homeFragment instance rather than a new fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) == main.homeFragment);
        assertTrue(!drawer.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void signingOutGoesBackToLoginForGood() throws Exception {
        MainActivity main = signIn("fay@site.test");
        row(main, 6);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The second call returns null, so sign-out started exactly one activity, the login.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aGoogleAccountOnTheDeviceSignsInFromTheLauncherAndOutOfGoogle() throws Exception {
        // The account placed here is what the Google sign-in hub hands back when the login asks
        // it.
        SignInHubActivity.accounts.add(new GoogleSignInAccount("lena.park@gmail.test", "Lena Park"));
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        login.googleButton.performClick();
        Intent google = shadowOf(login).getNextStartedActivity();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, google).setup().get();
        // Unlike the failure test, the hub's result intent is passed along, so the login gets the
        // account.
        shadowOf(login).receiveResult(google, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        waitFor("the main screen to be started", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor("the user on the main screen", () -> main.user != null);
        assertEquals("Lena Park", text(main, R.id.name));
        assertEquals("lena.park@gmail.test", text(main, R.id.email));
        // The backend user takes the Google account's display name.
        assertEquals("Lena Park", RetrofitClient.create(ApiService.class).getUserByEmail("lena.park@gmail.test").execute().body().getName());
        row(main, 6);
        // Signing out from the drawer clears the Google sign-in as well as Firebase's.
        assertNull(SignInHubActivity.signedIn);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The login opened after sign-out starts in sign-in mode.
        assertEquals(again.getString(R.string.login), again.submitButton.getText().toString());
    }

    @Test
    public void theProfileUpdateReachesTheServerAndTheDrawer() throws Exception {
        MainActivity main = signIn("ana@site.test");
        row(main, 3);
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // browseText starts a picker on the activity, and the 40 by 40 PNG written next is
        // returned to it with RESULT_OK as the picked file's Uri.
        profile.browseText.performClick();
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        profile.nameInput.setText("Ana Builder");
        profile.contactInput.setText("555 0101");
        profile.organizationInput.setText("Ana Works");
        profile.addressInput.setText("1 Main St");
        profile.uploadButton.performClick();
        // Uploading keeps the main screen open; the drawer name changes only once the server has
        // answered, so the test waits for it.
        assertTrue(!main.isFinishing());
        waitFor("the updated name in the drawer", () -> "Ana Builder".equals(text(main, R.id.name)));
        assertEquals("Ana Builder", text(main, R.id.name));
        // Leaving and reopening the profile rebuilds the fragment, so its image and user come from
        // the updated data; the stored image name ends in .jpg although a PNG was picked.
        row(main, 0);
        row(main, 3);
        profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(View.VISIBLE, profile.profileImage.getVisibility());
        assertTrue(profile.user.getImage().endsWith(".jpg"));
        assertEquals("Ana Works", RetrofitClient.create(ApiService.class).getUserByEmail("ana@site.test").execute().body().getOrganization_name());
    }

    @Test
    public void aProfileUpdateThatCannotReachTheServerEndsItsProgressAndSaysSo() throws Exception {
        MainActivity main = signIn("ida@site.test");
        row(main, 3);
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        profile.nameInput.setText("Ida");
        profile.contactInput.setText("555 0102");
        profile.organizationInput.setText("Ida Works");
        profile.addressInput.setText("2 Main St");
        retrofit2.Retrofit live = RetrofitClient.retrofit;
        // Port 1 on the loopback address refuses connections, so the update call fails quickly.
        RetrofitClient.retrofit = RetrofitClient.retrofitBuilder.baseUrl("http://127.0.0.1:1").build();
        try {
            profile.uploadButton.performClick();
            waitFor();
        } finally {
            // Retrofit.Builder.baseUrl changes the shared builder itself, so both the instance and
            // the builder's URL are put back for later tests.
            RetrofitClient.retrofit = live;
            RetrofitClient.retrofitBuilder.baseUrl(System.getProperty("backend.url"));
        }
        // The failure path closes the progress dialog and shows a toast.
        assertTrue(!main.progressDialog.isShowing());
        assertEquals("Failed to Update User", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGuideShowsItsPageAndContactOpensTheListings() throws Exception {
        MainActivity main = signIn("gus@site.test");
        row(main, 4);
        UserGuideFragment guide = (UserGuideFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The guide loads its page into the web view and sets the toolbar title.
        assertEquals("https://guide.example/tutorial/", shadowOf(guide.webView).getLastLoadedUrl());
        assertEquals("User Guide", ((android.widget.Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        row(main, 5);
        ContactFragment contact = (ContactFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        contact.googlePlayButton.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        // The Play button aims at the store app's package with this app's id in the data.
        assertEquals("com.android.vending", play.getPackage());
        assertTrue(play.getDataString().endsWith("id=com.dratalor.constructionmanager"));
        contact.facebookButton.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theInterstitialShowsOnResumeOnceTheCounterPassesFive() throws Exception {
        MainActivity main = signIn("hal@site.test");
        // Right after sign-in the counter hasn't passed five, so no interstitial exists yet.
        assertNull(main.interstitialAd);
        // Six increments take the counter past five; calling onResume then shows the ad exactly
        // once.
        for (int i = 0; i < 6; i++) PrefsHelper.getInstance(main).incrementCounter();
        main.onResume();
        assertEquals(1, main.interstitialAd.shownCount);
    }
}
