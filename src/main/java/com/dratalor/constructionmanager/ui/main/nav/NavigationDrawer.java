/*
 * Fills the side drawer: a header with the user's photo, name and email, and a list of entries
 * through a NavigationAdapter that reports clicks back to this fragment. MainActivity calls
 * setupDrawer once the user is loaded; it stores the user and DrawerLayout, fills the header and
 * attaches an ActionBarDrawerToggle linking the toolbar button to the drawer. Each navigation
 * callback closes the drawer and swaps a new fragment into main_container only when a fragment of
 * that type is not already there. The projects entry also stores the new list in
 * MainActivity.homeFragment, and sign-out is passed to MainActivity.
 */
package com.dratalor.constructionmanager.ui.main.nav;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.fragment.app.FragmentTransaction;

import app.project.contact.ContactFragment;
import app.project.demo.DemoFragment;
import ui.userguide.UserGuideFragment;
import app.projects.list.ProjectListFragment;
import app.navigation.NavigationAdapter;
import app.navigation.NavigationListener;
import app.profile.ProfileFragment;
import app.dradevel.DradeVelFragment;
import com.squareup.picasso.Picasso;

import com.dratalor.androidutils.models.User;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A simple {@link Fragment} subclass.
 */
public class NavigationDrawer extends Fragment implements  View.OnClickListener,NavigationListener {

    /**
     * Assigned only in setupDrawer; every click handler closes it, so setupDrawer must run before
     * any entry is tapped.
     */
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public CircleImageView profileImage;
    public TextView nameText;
    public TextView emailText;
    public RecyclerView recyclerView;

    /**
     * Stored by setupDrawer and read by updateUserInfo.
     */
    public User user;
    /**
     * Created in onCreate with this fragment as its click listener.
     */
    public NavigationAdapter adapter;

    @Override
    public void onUserGuideClick() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        // Skips the replace when the guide is already shown, so it is not swapped for a fresh
        // copy.
        if (!(getFragmentManager().findFragmentById(R.id.main_container) instanceof UserGuideFragment)) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new UserGuideFragment(), null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onContactClick() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        if (!(getFragmentManager().findFragmentById(R.id.main_container) instanceof ContactFragment)) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container,
                    new ContactFragment(), null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onProjectsClick() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        if (!(getFragmentManager().findFragmentById(R.id.main_container) instanceof ProjectListFragment)) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // The assignment inside replace keeps MainActivity.homeFragment on the list being
            // shown, so its openProject and editProject update the right adapter; the host is cast
            // to MainActivity.
            fragmentTransaction.replace(R.id.main_container,((MainActivity) getActivity()).homeFragment = new ProjectListFragment(), null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        profileImage =view.findViewById(R.id.iv_profile);
        nameText =view.findViewById(R.id.name);
        emailText =view.findViewById(R.id.email);
        recyclerView=view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // adapter is assigned in onCreate. If that has not run yet, the list is left without an
        // adapter.
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAuth.getInstance().getCurrentUser();
        adapter=new NavigationAdapter(this);


    }

    /**
     * Needs user and the header views from onCreateView. Picasso loads the photo only for a
     * non-null, non-empty URL; a null name or email leaves that view's text unchanged.
     */
    public void updateUserInfo() {

        if (user.getImage() != null && !user.getImage().equals("")) {
            Picasso.with(getContext()).
                    load(user.getImage())
                    .into(profileImage, null);
        }
        if (user.getName() != null) {
            nameText.setText(user.getName());
        }
        if (user.getEmail() != null) {
            emailText.setText(user.getEmail());
        }
    }

    @Override
    public void onClick(View view) {
        // No ids are matched, so every click falls to the default case and nothing happens.
        switch (view.getId()) {

            default:break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDradeVelClick() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        if (!(getFragmentManager().findFragmentById(R.id.main_container) instanceof DradeVelFragment)) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new DradeVelFragment(), null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onSignOutClick() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        // Sign-out is forwarded only when the host is MainActivity; otherwise just the drawer
        // closes.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.signOut();
        }
    }

    @Override
    public void onProfileClick() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        if (!(getFragmentManager().findFragmentById(R.id.main_container) instanceof ProfileFragment)) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container,new ProfileFragment(), null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onDemoClick() {
        drawerLayout.closeDrawer(Gravity.LEFT);
        if (!(getFragmentManager().findFragmentById(R.id.main_container) instanceof DemoFragment)) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new DemoFragment(), null);
            fragmentTransaction.commit();
        }
    }

    public void setupDrawer(DrawerLayout drawer, Toolbar toolbar, User user){
        this.user=user;
        // Runs before drawerLayout is stored; it only touches user and the header views.
        updateUserInfo();
        this.drawerLayout = drawer;
        // The override of onDrawerOpened rebuilds the host's options menu. The other two overrides
        // only call super.
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string
                .drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        // Registers the toggle so drawer slide, open and close events drive the toolbar indicator.
        drawerLayout.addDrawerListener(drawerToggle);

        // Posting runs the sync later on the UI thread's queue, after setupDrawer has returned.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                // Bring the toggle's indicator in line with the drawer's current state
                ActionBarDrawerToggle toggle = drawerToggle;
                if (toggle.mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    // Position 1.0 draws the indicator in its open-drawer arrow state, 0.0 in its
                    // closed state.
                    toggle.setPosition(1.0F);
                } else {
                    toggle.setPosition(0.0F);
                }
                // With the indicator enabled, sets it as the up indicator with the description of
                // what a tap would do next: close when the drawer is open, open when it is closed.
                if (toggle.mDrawerIndicatorEnabled) {
                    DrawerArrowDrawable indicator = toggle.mSlider;
                    int description = toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
                    // Logs the warning at most once, since the flag is set after the first time
                    // the navigation button is not visible.
                    if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
                        Log.w("ActionBarDrawerToggle",
                                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                        toggle.mWarnedForDisplayHomeAsUp = true;
                    }
                    toggle.mActivityImpl.setActionBarUpIndicator(indicator, description);
                }
            }
        });
    }



}
