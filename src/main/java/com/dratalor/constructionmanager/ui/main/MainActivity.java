/*
 * Hosts the signed-in user's main screen. On create it sets the layout and a banner ad, then
 * either returns to the login screen when the presenter has no Firebase user, or requests that
 * user by email through a Retrofit call handled by a UserCallback built from the presenter. When
 * the user arrives through showUser, the toolbar and navigation drawer are set up and a fresh
 * project list fills main_container. The project create and edit callbacks and the tap-target hint
 * act on homeFragment only while a ProjectListFragment is the fragment in main_container. Cropped
 * profile images return through onActivityResult, where they are scaled, cached under the user's
 * id and handed to the ProfileFragment.
 */
package com.dratalor.constructionmanager.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.PrefsHelper;
import app.ads.Utils;
import app.net.RetrofitClient;
import app.core.civil.api.ApiService;
import app.project.ProjectActions;
import app.project.UserCallback;
import app.project.UserPresenter;
import app.project.UserView;
import app.projects.list.ProjectAdapter;
import app.projects.list.ProjectListFragment;
import app.profile.ProfileFragment;

import com.google.android.gms.auth.api.Auth;
import com.google.firebase.auth.UserInfo;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.User;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.login.LoginActivity;
import com.dratalor.constructionmanager.ui.main.nav.NavigationDrawer;
import com.dratalor.constructionmanager.utility.BaseActivity;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.getkeepsafe.taptargetview.ViewTapTarget;
import com.google.firebase.auth.FirebaseAuth;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends BaseActivity implements UserView, ProjectActions {
    /**
     * Replaced by showHomeFragment and by the drawer's projects entry. openProject, editProject
     * and the tap-target listener use it, so it must be the list fragment currently shown.
     */
    public ProjectListFragment homeFragment;
    public UserPresenter presenter;
    /**
     * Null until showUser runs; onActivityResult uses its id as the cache file name.
     */
    public User user;

    public void doNothing() {

    }


    /**
     * Reads the provider entry at index 1 of the current Firebase user's provider data, so a
     * signed-in user with at least two entries is expected. When that entry is "google.com" the
     * Google session is also ended through the activity's API client; then Firebase signs out,
     * this activity finishes and LoginActivity opens.
     */
    public void signOut() {
        UserInfo userInfo = FirebaseAuth.getInstance().getCurrentUser().getProviderData().get(1);
        if (userInfo.getProviderId().equals("google.com")){
            Auth.GoogleSignInApi.signOut(getGoogleApiClient());
        }

        FirebaseAuth.getInstance().signOut();
        finish();
        Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Here this leaves the screen for LoginActivity rather than showing progress; onCreate
        // reaches it through presenter.view when there is no Firebase user.
        finish();
        Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void showUser(User user) {
        this.user=user;
        // The drawer gets the user before the list fragment is added.
        setupToolbarAndDrawer(user);
        showHomeFragment(user);
    }

    @Override
    public User getCurrentUser() {
        return user;
    }

    public void showHomeFragment(User user){
        this.user=user;
        homeFragment= new ProjectListFragment();
        FragmentTransaction fragmentTransaction= getSupportFragmentManager().beginTransaction();
        // A new instance each time, so any fragment opened from the drawer is dropped and
        // homeFragment points at the one shown.
        fragmentTransaction.replace(R.id.main_container,homeFragment, null);
        fragmentTransaction.commit();
    }

    public void setupToolbarAndDrawer(User user){
        this.user=user;
        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        FragmentManager fragmentManager=getSupportFragmentManager();
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer fragment comes from the layout; it receives the toolbar so its toggle can
        // attach to the navigation button.
        NavigationDrawer navigationDrawer= (NavigationDrawer) fragmentManager.findFragmentById(R.id.fragment_navigation_drawer);
        navigationDrawer.setupDrawer(drawerLayout,toolbar,user);
        // Ensures the screen starts with the drawer closed.
        drawerLayout.closeDrawer(Gravity.LEFT);
    }

    public void setToolbarTitle(String title){
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled; every other request code goes to super alone.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result=CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                try {

                    Bitmap originalBitmap=MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                    Bitmap bitmap= Utils.scaleBitmap(originalBitmap, 200, 200);
                    // The image is applied only while the profile screen is shown; otherwise the
                    // scaled bitmap is discarded.
                    if (getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ProfileFragment) {
                        ProfileFragment profile = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
                        // Named by the user id in the cache directory, so each new crop for the
                        // same user overwrites the previous file.
                        File file=new File(getCacheDir(),user.get_id());
                        file.createNewFile();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // JPEG at quality 80; the same bytes go to the file and to
                        // profile.imageBytes.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                        byte[] bitmapData = bos.toByteArray();
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(bitmapData);
                        fos.flush();
                        fos.close();
                        profile.imageBytes = bitmapData;
                        profile.profileImage.setVisibility(View.VISIBLE);
                        profile.browseText.setVisibility(View.GONE);
                        profile.profileImage.setImageBitmap(bitmap);
                    }

                } catch (IOException e) {
                    // On an IOException the error is printed and told, and the profile preview
                    // stays unchanged.
                    e.printStackTrace();
                    showToast("Could not read the selected image");
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                showToast("Could not crop the selected image");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        presenter=new UserPresenter(this);
        setupBannerAd(R.id.adView);
        // Without a signed-in user go back to login, otherwise load the user from the server
        if (presenter.firebaseUser == null) {
            presenter.view.showProgress();
        } else {
            Log.d("YYYYY", "Call");
            presenter.view.showLoading();
            // enqueue sends the request asynchronously and passes the response to a UserCallback
            // built from the presenter.
            RetrofitClient.createService(ApiService.class).getUserByEmail(presenter.firebaseUser.getEmail()).enqueue(new UserCallback(presenter));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        int counter= PrefsHelper.getInstance(this).getCounter();
        // Shows the interstitial on every resume once the stored counter exceeds 5: a value of 6
        // shows it, 5 does not.
        if (counter>5) {
            showInterstitialAd();
        }
    }

    @Override
    public void openProject(Project project) {
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ProjectListFragment) {
            ProjectAdapter adapter = homeFragment.adapter;
            // New projects go to position 0 so they appear at the top; notifyItemInserted(0) keeps
            // the RecyclerView in step with the list.
            adapter.projects.add(0,project);
            adapter.notifyItemInserted(0);

        }
    }

    @Override
    public void editProject(Project project) {
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ProjectListFragment) {
            ProjectAdapter adapter = homeFragment.adapter;
            // The index from findPosition is used both to replace the entry and to refresh that
            // row.
            int position = adapter.findPosition(project);
            adapter.projects.set(position, project);
            adapter.notifyItemChanged(position);

        }
    }

    @Override
    public void selectTab(int id) {
        // Highlights the view with the given id; tapping the highlight dismisses it and opens the
        // create dialog if the project list is still shown.
        View target=findViewById(id);
        TapTarget config=new ViewTapTarget(target,"Create New Project","To Create a new project Click the Blinking Button...");
        config.outerCircleColorRes = R.color.statusColor;
        config.outerCircleAlpha(0.96f);
        config. targetCircleColorRes=R.color.colorAccent;
        config.transparentTarget = false;
        config.textTypeface(Typeface.MONOSPACE);
        TapTargetView.showFor(this,config,new TapTargetView.Listener(){
            @Override
            public void onTargetClick(TapTargetView helper) {
                helper.dismiss(true);
                if (getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ProjectListFragment) {
                    homeFragment.showCreateDialog();

                }

            }
        });
    }
}
