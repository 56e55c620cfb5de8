// Stand-in for RxJava's internal Functions (minified): a() is emptyConsumer().
package f.a.j.b;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class a_2 {
    public static <T> Consumer<T> a() {
        return Functions.emptyConsumer();
    }
}
