/*
 * Bar data set whose color for each bar follows the sign of that entry's y value rather than the
 * entry's position.
 */
package app.chart;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarColorProvider extends BarDataSet {

    public BarColorProvider(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    // Non-negative values take the first color, negative values the second.
    @Override
    public int getColor(int index) {
        // Zero takes the first color, and any negative value needs at least two colors set.
        if (mValues.get(index).y >= 0) {
            return super.mColors.get(0);
        } else {
            return super.mColors.get(1);
        }
    }

}
