// Stand-in for MPAndroidChart's XAxis (minified): label position and rotation.
package c.d.b.a.c;

public class h_2 extends c.d.b.a.c.a_2 {
    public float M;
    public a_2 O = a_2.TOP;

    public enum a_2 { TOP, BOTTOM }
}
