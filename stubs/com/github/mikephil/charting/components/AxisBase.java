// Stand-in for MPAndroidChart's AxisBase: range, labels, grid, formatter and limit lines of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class AxisBase extends ComponentBase {
    public boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true, mForceLabels, mCustomAxisMax, mCustomAxisMin;
    public float mAxisMaximum, mAxisMinimum, mAxisRange, mGranularity;
    public int mLabelCount = 6;
    public IAxisValueFormatter mAxisValueFormatter;
    public List<LimitLine> mLimitLines = new ArrayList<>();

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    /**
     * No clamping here, where the library keeps the label count between 2 and 25; values() only
     * guards zero or less by using 1.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setAxisMinimum(float min) {
        // Unlike the library, mAxisRange is not updated here.
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public void setDrawGridLines(boolean draw) {
        mDrawGridLines = draw;
    }

    public String label(float value) {
        if (mAxisValueFormatter != null) return mAxisValueFormatter.getFormattedValue(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    public List<Float> values(float min, float max) {
        float step = (max - min) / Math.max(mLabelCount, 1);
        if (mGranularity > 0) step = (float) Math.ceil(step / mGranularity) * mGranularity;
        List<Float> values = new ArrayList<>();
        if (!(step > 0)) return values;
        for (float value = (float) Math.ceil(min / step) * step; value <= max + step / 1000; value += step) values.add(value);
        return values;
    }
}
