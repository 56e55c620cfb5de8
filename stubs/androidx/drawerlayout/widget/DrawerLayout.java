// Stand-in for AndroidX DrawerLayout (a(int) = closeDrawer, e(int) = isDrawerOpen, a(listener) = addDrawerListener): the child with a layout_gravity is the drawer, shown when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) { super(context); }

    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawer();
        if (drawer != null) drawer.setVisibility(GONE);
    }

    View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) return child;
        }
        return null;
    }

    public void a(DrawerListener listener) { listeners.add(listener); }

    public boolean e(int gravity) {
        View drawer = drawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) { show(true); }

    public void a(int gravity) { show(false); }

    void show(boolean open) {
        View drawer = drawer();
        if (drawer == null || e(0) == open) return;
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.a(drawer, open ? 1f : 0f);
            if (open) listener.b(drawer);
            else listener.a(drawer);
        }
    }

    public interface DrawerListener {
        void a(View drawerView, float slideOffset);

        void b(View drawerView);

        void a(View drawerView);
    }
}
