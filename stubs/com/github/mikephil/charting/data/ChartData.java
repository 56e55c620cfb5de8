// Stand-in for MPAndroidChart's ChartData: the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class ChartData<T> {
    public List<T> mDataSets;

    public ChartData(List<T> sets) {
        // The list is only kept here; the library also computes the data's minimum and maximum
        // values.
        mDataSets = sets;
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) ((DataSet<?>) set).mValueTextSize = Utils.convertDpToPixel(size);
    }
}
