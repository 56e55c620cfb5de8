package app.chart;

import c.d.b.a.d.b_2;
import c.d.b.a.d.c_2;

import java.util.List;

/**
 * Chooses each bar's color from the sign of its value alone.
 */
public class BarColorProvider extends b_2 {

    public BarColorProvider(List<c_2> yVals, String label) {
        super(yVals, label);
    }

    // Non-negative values take the first color, negative values the second.
    @Override
    public int a(int index) {
        if (q.get(index).b >= 0) {
            return super.a.get(0);
        } else {
            return super.a.get(1);
        }
    }

}
