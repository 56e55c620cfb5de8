// Stand-in for TapTargetView's TapTarget: title, description, outer and target circle colours, a transparent target.
package com.getkeepsafe.taptargetview;

import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Holds a tap target's texts, colour resources and styling, and subclasses supply the bounds.
 */
public abstract class TapTarget {
    public final String title, description;
    public int outerCircleColorRes, targetCircleColorRes;
    public boolean transparentTarget;
    public float outerCircleAlpha = 0.96f;
    public Typeface typeface;

    public TapTarget(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public TapTarget outerCircleAlpha(float alpha) {
        outerCircleAlpha = alpha;
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public abstract Rect bounds();
}
