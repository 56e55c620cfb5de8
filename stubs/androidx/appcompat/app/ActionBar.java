// Stand-in for AndroidX ActionBar: shows its title on the window and on the toolbar set as action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    final Activity activity;
    final Toolbar toolbar;
    public boolean showHome, homeAsUp, homeButton;

    ActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    public void setTitle(CharSequence title) {
        if (toolbar != null) toolbar.setTitle(title);
        activity.setTitle(title);
    }

    /**
     * Only stores the flag here; AndroidX also shows or hides the up button.
     */
    public void setDisplayHomeAsUpEnabled(boolean enabled) { homeAsUp = enabled; }

    public void setHomeButtonEnabled(boolean enabled) { homeButton = enabled; }

    public void setDisplayShowHomeEnabled(boolean enabled) { showHome = enabled; }
}
