package app.chart2;

import c.d.b.a.e.d_2;

import java.util.List;

public class AxisLabelFormatter implements d_2 {
    public List<String> labels;

    public AxisLabelFormatter(List<String> labels) {
        this.labels = labels;
    }


    @Override
    public String a(float value, c.d.b.a.c.a_2 axis) {
        // The cast truncates toward zero, so 2.7 selects label 2.
        int index = (int) value;
        // Clamps to the last label: 7.9 with 5 labels gives index 4. An empty list makes the index
        // -1, and get throws.
        if (index >= labels.size())
            index = labels.size() - 1;
        return labels.get(index);
    }
}
