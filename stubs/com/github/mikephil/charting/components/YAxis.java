// Stand-in for MPAndroidChart's YAxis: real-named setters over the minified c.d.b.a.c.i_2.
package com.github.mikephil.charting.components;

import c.d.b.a.c.i_2;

public class YAxis extends i_2 {
    public void setLabelCount(int count, boolean force) {
        b(count);
        s = force;
    }

    public void setPosition(YAxisLabelPosition position) {
        Q = i_2.b_2.valueOf(position.name());
    }

    public void setSpaceTop(float percent) {
        O = percent;
    }

    public void setAxisMinimum(float min) {
        b(min);
    }

    public enum YAxisLabelPosition { OUTSIDE_CHART }
}
