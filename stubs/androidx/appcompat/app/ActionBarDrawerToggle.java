// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer and shows its state.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes, mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        // Toggles the drawer on every click in this stub; the AndroidX class does so only while
        // the drawer indicator is enabled.
        toolbar.setNavigationOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) mDrawerLayout.closeDrawer(Gravity.START);
            else mDrawerLayout.openDrawer(Gravity.START);
        });
    }

    public void setPosition(float position) { mSlider.setProgress(position); }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) { setPosition(Math.min(1f, Math.max(0f, slideOffset))); }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        // Unlike AndroidX, which only updates the content description here, this stub also sets
        // the toolbar's navigation icon.
        if (mDrawerIndicatorEnabled) mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        if (mDrawerIndicatorEnabled) mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    public static class Delegate {
        final Toolbar toolbar;

        Delegate(Toolbar toolbar) { this.toolbar = toolbar; }

        public boolean isNavigationVisible() { return toolbar.getVisibility() == View.VISIBLE; }

        public void setActionBarUpIndicator(DrawerArrowDrawable indicator, int contentDescRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
