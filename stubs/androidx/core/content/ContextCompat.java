// Stand-in for AndroidX ContextCompat: resource colours through the platform Context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) { return context.getColor(id); }
}
