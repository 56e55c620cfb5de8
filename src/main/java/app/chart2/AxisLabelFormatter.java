/*
 * Turns a chart axis value into a label by truncating it to a list index, so 2.9 selects label 2,
 * and clamping indices past the end to the last label.
 */
package app.chart2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class AxisLabelFormatter implements IAxisValueFormatter {
    public List<String> labels;

    public AxisLabelFormatter(List<String> labels) {
        this.labels = labels;
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (index >= labels.size())
            index = labels.size() - 1;
        return labels.get(index);
    }
}
