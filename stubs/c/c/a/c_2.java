// Stand-in for TapTargetView's TapTarget (minified): title, description, colours (i outer, j target), y transparent target.
package c.c.a;

import android.graphics.Rect;
import android.graphics.Typeface;

public abstract class c_2 {
    public final String title, description;
    public int i, j;
    public boolean y;
    public float outerAlpha = 0.96f;
    public Typeface typeface;

    public c_2(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public c_2 a(float alpha) {
        outerAlpha = alpha;
        return this;
    }

    public c_2 a(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public abstract Rect bounds();
}
