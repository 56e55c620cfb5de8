// Stand-in for the AndroidX Preconditions helper.
package androidx.core.util;

import android.text.TextUtils;

public class Preconditions {
    public static String checkStringNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
