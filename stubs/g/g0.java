// Stand-in for OkHttp's Response (shortened name): d is the HTTP status code.
package g;

public class g0 {
    public final int d;

    public g0(int d) {
        this.d = d;
    }
}
