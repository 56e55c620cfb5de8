package app.ui.chart;

import c.d.b.a.c.a_2;
import c.d.b.a.e.d_2;

import java.util.List;

public class DateAxisFormatter implements d_2 {

    public List<String> labels;

    public DateAxisFormatter(List<String> labels){
        this.labels = labels;
    }

    @Override
    public String a(float value, a_2 axis) {
        // The value must be a whole index within labels. Fractions are truncated and out-of-range
        // values throw.
        return labels.get((int)value);
    }
}
