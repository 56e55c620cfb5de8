// Stand-in for MPAndroidChart's Entry (minified): one point, x and y (b).
package c.d.b.a.d;

public class j_2 {
    public float x, b;

    public j_2(float x, float y) {
        this.x = x;
        b = y;
    }
}
