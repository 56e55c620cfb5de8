// Stand-in for AndroidX ActionBarDrawerToggle under its shortened name: the toolbar's navigation button opens and closes the drawer and shows its state.
package b.b.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import b.b.m.a.d_2;

public class b_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final d_2 c;
    public boolean e = true;
    public final int f, g;
    public boolean i;

    public b_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        c = new d_2(toolbar.getContext());
        f = openDrawerContentDescRes;
        g = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.e(Gravity.START)) b.a(Gravity.START);
            else b.openDrawer(Gravity.START);
        });
    }

    public void a(float position) { c.setProgress(position); }

    @Override
    public void a(View drawerView, float slideOffset) { a(Math.min(1f, Math.max(0f, slideOffset))); }

    @Override
    public void b(View drawerView) {
        a(1f);
        if (e) a.a(c, g);
    }

    @Override
    public void a(View drawerView) {
        a(0f);
        if (e) a.a(c, f);
    }

    public static class Delegate {
        final Toolbar toolbar;

        Delegate(Toolbar toolbar) { this.toolbar = toolbar; }

        public boolean a() { return toolbar.getVisibility() == View.VISIBLE; }

        public void a(d_2 indicator, int contentDescRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
