// Stand-in for Material BottomNavigationView: a row with the items of the layout's app:menu; a tap tells the listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context) { this(context, null); }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Matches any attribute named menu in any namespace and reads only a direct resource
            // reference, not a styled or themed one.
            if ("menu".equals(attrs.getAttributeName(i))) menuRes = attrs.getAttributeResourceValue(i, 0);
        }
        if (menuRes == 0) return;
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setSelected(i == 0);
            view.setOnClickListener(v -> {
                // A tap on the already selected item calls this listener again; the library sends
                // it to a reselected listener when one is set, which this view lacks.
                if (listener != null && listener.onNavigationItemSelected(item)) {
                    for (int j = 0; j < getChildCount(); j++) getChildAt(j).setSelected(getChildAt(j) == v);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) { this.listener = listener; }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
