// Stand-in for MPAndroidChart's YAxis: label position, space on top, zero line.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public float mSpacePercentTop = 10f;
    public boolean mDrawZeroLine;
    public YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    /**
     * Like setLabelCount, this does not clamp the count to 2–25 as the library does.
     */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    /**
     * Only OUTSIDE_CHART here; the library also has INSIDE_CHART.
     */
    public enum YAxisLabelPosition { OUTSIDE_CHART }
}
