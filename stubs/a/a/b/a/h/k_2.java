// Stand-in for AndroidX ResourcesCompat under its shortened name (a = getFont): loads a font resource.
package a.a.b.a.h;

import android.content.Context;
import android.graphics.Typeface;

public class k_2 {
    public static Typeface a(Context context, int id) { return context.getResources().getFont(id); }
}
