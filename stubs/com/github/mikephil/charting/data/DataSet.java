// Stand-in for MPAndroidChart's DataSet: entries, colours, value typeface and text.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    /**
     * The library's default colour differs from this one.
     */
    public List<Integer> mColors = new ArrayList<>(List.of(0xFF5B9BD5));
    public List<T> mValues;
    public String mLabel;
    public Typeface mValueTypeface;
    public boolean mDrawValues = true;
    /**
     * The library's default value text size is 17 dp, not 10.
     */
    public float mValueTextSize = Utils.convertDpToPixel(10f);

    @SuppressWarnings("unchecked")
    public DataSet(List<? extends T> values, String label) {
        mValues = (List<T>) values;
        mLabel = label;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) mColors.add(color);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }
}
