// Stand-in for Retrofit's Response (shortened name): a() is success, a the raw answer, b the body.
package k;

import g.g0;

public class n<T> extends Response<T> {
    public final g0 a;
    public final T b;

    public n(retrofit2.Response<T> response) {
        super(response);
        a = new g0(response.code());
        b = response.body();
    }

    public boolean a() {
        return isSuccessful();
    }
}
