// Stand-in for gms ConnectionResult (minified): the reason a client could not connect.
package c.e.b.a.d;

public class b_2 {
}
