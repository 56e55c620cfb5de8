// Stand-in for MPAndroidChart's BarEntry (real name of c.d.b.a.d.c_2).
package com.github.mikephil.charting.data;

import c.d.b.a.d.c_2;

public class BarEntry extends c_2 {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
