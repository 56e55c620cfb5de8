// Stand-in for AndroidX AlertDialog under its shortened name (a_2 = its Builder): the same dialog as androidx.appcompat.app.AlertDialog.
package b.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class k_2 extends AlertDialog {
    protected k_2(Context context, int themeResId) { super(context, themeResId); }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context, int themeResId) { super(context, themeResId); }

        @Override
        public k_2 a() { return new k_2(context, themeResId); }
    }
}
