// Stand-in for MPAndroidChart's DataSet (minified): entries (q), colours (a), value typeface (g) and text.
package c.d.b.a.d;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class f_2<T extends j_2> {
    public List<Integer> a = new ArrayList<>(List.of(0xFF5B9BD5));
    public List<T> q;
    public String label;
    public Typeface g;
    public boolean l_2 = true;
    public float textSize = c.d.b.a.j.i_2.a(10f);

    @SuppressWarnings("unchecked")
    public f_2(List<? extends T> values, String label) {
        q = (List<T>) values;
        this.label = label;
    }

    public void a(int... colors) {
        a = new ArrayList<>();
        for (int color : colors) a.add(color);
    }

    public int a(int index) {
        return a.get(index % a.size());
    }
}
