// Stand-in for gms Tasks' Task (minified), finished in memory: d() is isSuccessful; listeners run at once.
package c.e.b.a.k;

public class g_2<T> {
    public final Exception e;

    public g_2(Exception e) {
        this.e = e;
    }

    public boolean d() {
        return e == null;
    }

    public g_2<T> a(c_2<T> listener) {
        listener.a(this);
        return this;
    }

    public g_2<T> a(d_2 listener) {
        if (e != null) listener.a(e);
        return this;
    }

    public <R> g_2<R> a(a_2<T, g_2<R>> continuation) {
        return continuation.a(this);
    }
}
