// Stand-in for MPAndroidChart's ComponentBase (minified): enabled flag, text size (px) and colour.
package c.d.b.a.c;

public class b_2 {
    public boolean a = true;
    public float e = c.d.b.a.j.i_2.a(10f);
    public int f = 0xFF000000;

    public void a(float size) {
        e = c.d.b.a.j.i_2.a(size);
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }
}
