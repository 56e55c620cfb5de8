// Stand-in for the AndroidX/Play services Preconditions helper under its shortened name (c = checkNotEmpty, a = checkArgument).
package b.u;

import android.text.TextUtils;

public class q {
    public static String c(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static void a(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
