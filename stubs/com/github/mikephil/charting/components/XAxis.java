// Stand-in for MPAndroidChart's XAxis: label position and rotation.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public float mLabelRotationAngle;
    public XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    /**
     * Only TOP and BOTTOM here; the library's enum also has BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }
}
