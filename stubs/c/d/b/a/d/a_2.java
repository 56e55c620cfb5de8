// Stand-in for MPAndroidChart's BarData (minified): bar data sets and bar width.
package c.d.b.a.d;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class a_2 extends h_2<IBarDataSet> {
    public float barWidth = 0.85f;

    public a_2(List<IBarDataSet> sets) {
        super(sets);
    }

    public void b(float width) {
        barWidth = width;
    }
}
