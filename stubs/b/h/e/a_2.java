// Stand-in for AndroidX ContextCompat under its shortened name (a = getColor): the same helper as androidx.core.content.ContextCompat.
package b.h.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {
    public static int a(Context context, int id) { return getColor(context, id); }
}
