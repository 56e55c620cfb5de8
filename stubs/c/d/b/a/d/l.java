// Stand-in for MPAndroidChart's LineDataSet (minified): line width, mode, circles (N) and holes (O).
package c.d.b.a.d;

import c.d.b.a.g.b.e_2;

import java.util.List;

public class l extends f_2<j_2> implements e_2 {
    public boolean N = true, O = true;
    public a_2 F;
    public float lineWidth = c.d.b.a.j.i_2.a(1f);

    public l(List<? extends j_2> values, String label) {
        super(values, label);
    }

    public void c(float width) {
        lineWidth = c.d.b.a.j.i_2.a(width);
    }

    public enum a_2 { HORIZONTAL_BEZIER }
}
