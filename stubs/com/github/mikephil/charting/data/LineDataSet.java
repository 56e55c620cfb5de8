// Stand-in for MPAndroidChart's LineDataSet: line width, mode, circles and their holes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public boolean mDrawCircles = true, mDrawCircleHole = true;
    /**
     * Starts null here, and LineChart draws null as straight lines; the library defaults to
     * Mode.LINEAR, which this enum lacks.
     */
    public Mode mMode;
    public float mLineWidth = Utils.convertDpToPixel(1f);

    public LineDataSet(List<? extends Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) {
        // No clamping here; the library keeps the width between 0.2 and 10 dp, and its default is
        // 2.5 dp, not 1.
        mLineWidth = Utils.convertDpToPixel(width);
    }

    public enum Mode { HORIZONTAL_BEZIER }
}
