// Stand-in for MPAndroidChart's BarDataSet (minified).
package c.d.b.a.d;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class b_2 extends f_2<c_2> implements IBarDataSet {
    public b_2(List<? extends c_2> values, String label) {
        super(values, label);
    }
}
