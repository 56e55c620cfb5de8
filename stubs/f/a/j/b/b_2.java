// Stand-in for RxJava's internal ObjectHelper (minified): a(o, message) is requireNonNull.
package f.a.j.b;

import io.reactivex.internal.functions.ObjectHelper;

public class b_2 {
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
