// Stand-in for AndroidX ActionBar (shortened setters a/c/d/e): shows its title on the toolbar set as action bar, else on the window.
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
        else activity.setTitle(title);
    }

    public void a(String title) { setTitle(title); }

    public void c(boolean enabled) { homeAsUp = enabled; }

    public void d(boolean enabled) { homeButton = enabled; }

    public void e(boolean enabled) { showHome = enabled; }
}
