// Stand-in for MPAndroidChart's Utils (minified): dp to pixels.
package c.d.b.a.j;

import android.content.res.Resources;

public class i_2 {
    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
