// Stand-in for gms Tasks' OnFailureListener (minified).
package c.e.b.a.k;

public interface d_2 {
    void a(Exception e);
}
