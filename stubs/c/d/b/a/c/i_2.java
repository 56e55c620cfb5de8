// Stand-in for MPAndroidChart's YAxis (minified): label position, space on top, zero line.
package c.d.b.a.c;

public class i_2 extends c.d.b.a.c.a_2 {
    public float O = 10f;
    public boolean L;
    public b_2 Q = b_2.OUTSIDE_CHART;

    public enum b_2 { OUTSIDE_CHART }
}
