/*
 * Maps an x-axis value to a chart label by truncating it to an int and using it as an index into
 * the given label list.
 */
package app.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class DateAxisFormatter implements IAxisValueFormatter {

    public List<String> labels;

    public DateAxisFormatter(List<String> labels){
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return labels.get((int)value);
    }
}
