// Stand-in for TapTargetView's ViewTapTarget: a tap target around a view.
package com.getkeepsafe.taptargetview;

import android.graphics.Rect;
import android.view.View;

/**
 * Takes its bounds from the view's window location and size at each call.
 */
public class ViewTapTarget extends TapTarget {
    public final View view;

    public ViewTapTarget(View view, String title, String description) {
        super(title, description);
        this.view = view;
    }

    @Override
    public Rect bounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
