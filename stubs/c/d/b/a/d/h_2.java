// Stand-in for MPAndroidChart's ChartData (minified): the data sets (i) of a chart.
package c.d.b.a.d;

import java.util.List;

public class h_2<T> {
    public List<T> i;

    public h_2(List<T> sets) {
        i = sets;
    }

    public void a(float size) {
        for (T set : i) ((f_2<?>) set).textSize = c.d.b.a.j.i_2.a(size);
    }
}
