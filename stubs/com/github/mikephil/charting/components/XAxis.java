// Stand-in for MPAndroidChart's XAxis: real-named setters over the minified c.d.b.a.c.h_2.
package com.github.mikephil.charting.components;

import c.d.b.a.c.h_2;
import c.d.b.a.e.d_2;

public class XAxis extends h_2 {
    public void setPosition(XAxisPosition position) {
        O = h_2.a_2.valueOf(position.name());
    }

    public void setLabelRotationAngle(float angle) {
        M = angle;
    }

    public void setDrawGridLines(boolean draw) {
        t = draw;
    }

    public void setGranularity(float granularity) {
        c(granularity);
    }

    public void setLabelCount(int count) {
        b(count);
    }

    public void setValueFormatter(d_2 formatter) {
        a(formatter);
    }

    public enum XAxisPosition { BOTTOM }
}
