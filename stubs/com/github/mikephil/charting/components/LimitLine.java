// Stand-in for MPAndroidChart's LimitLine: a labelled horizontal line at a value.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public float mLimit, mLineWidth = 2f;
    public int mLineColor = 0xFFED5B5B;
    public String mLabel;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }
}
