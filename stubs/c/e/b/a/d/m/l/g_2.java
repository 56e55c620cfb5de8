// Stand-in for gms LifecycleActivity (minified): the activity a client is managed with.
package c.e.b.a.d.m.l;

import android.app.Activity;

public class g_2 {
    public final Activity activity;

    public g_2(Activity activity) {
        this.activity = activity;
    }
}
