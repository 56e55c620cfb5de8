// Stand-in for MPAndroidChart's BarEntry (minified): one bar, x and height.
package c.d.b.a.d;

public class c_2 extends j_2 {
    public c_2(float x, float y) {
        super(x, y);
    }
}
