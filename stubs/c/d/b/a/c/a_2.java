// Stand-in for MPAndroidChart's AxisBase (minified): range, labels, grid, formatter and limit lines of an axis.
package c.d.b.a.c;

import c.d.b.a.e.d_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends b_2 {
    public boolean t = true, u = true, v = true, s, E, D;
    public float F, G, H, granularity;
    public int labelCount = 6;
    public d_2 formatter;
    public List<g_2> z = new ArrayList<>();

    public void c(float granularity) {
        this.granularity = granularity;
    }

    public void b(int count) {
        labelCount = count;
    }

    public void b(float min) {
        D = true;
        G = min;
    }

    public void a(d_2 formatter) {
        this.formatter = formatter;
    }

    public String label(float value) {
        if (formatter != null) return formatter.a(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    public List<Float> values(float min, float max) {
        float step = (max - min) / Math.max(labelCount, 1);
        if (granularity > 0) step = (float) Math.ceil(step / granularity) * granularity;
        List<Float> values = new ArrayList<>();
        if (!(step > 0)) return values;
        for (float value = (float) Math.ceil(min / step) * step; value <= max + step / 1000; value += step) values.add(value);
        return values;
    }
}
