// Stand-in for MPAndroidChart's BarDataSet (real name of c.d.b.a.d.b_2).
package com.github.mikephil.charting.data;

import c.d.b.a.d.b_2;

import java.util.List;

public class BarDataSet extends b_2 {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setColors(int... colors) {
        a(colors);
    }
}
