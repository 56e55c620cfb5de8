// Stand-in for MPAndroidChart's BarData (real name of c.d.b.a.d.a_2).
package com.github.mikephil.charting.data;

import c.d.b.a.d.a_2;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends a_2 {
    public BarData(List<IBarDataSet> sets) {
        super(sets);
    }

    public void setValueTextSize(float size) {
        a(size);
    }

    public void setBarWidth(float width) {
        b(width);
    }
}
