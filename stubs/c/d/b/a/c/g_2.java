// Stand-in for MPAndroidChart's LimitLine (minified): a labelled horizontal line at a value.
package c.d.b.a.c;

public class g_2 extends b_2 {
    public float limit, h = 2f;
    public int i = 0xFFED5B5B;
    public String label;

    public g_2(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }
}
