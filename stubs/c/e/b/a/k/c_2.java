// Stand-in for gms Tasks' OnCompleteListener (minified).
package c.e.b.a.k;

public interface c_2<T> {
    void a(g_2<T> task);
}
