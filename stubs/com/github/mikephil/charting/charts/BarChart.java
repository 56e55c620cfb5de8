// Stand-in for MPAndroidChart's BarChart: draws one bar per entry, coloured by its data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;


/**
 * Draws each entry as a bar of the data's bar width centred on its x, from zero to its value
 * scaled by the animation phase, with the value shown above the bar or inside its top.
 */
public class BarChart extends BarLineChartBase {
    public boolean drawBarShadow, drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean draw) {
        drawBarShadow = draw;
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
    }

    @Override
    public float xPadding() {
        return data instanceof BarData ? ((BarData) data).mBarWidth / 2 : 0.5f;
    }

    @Override
    public void drawData(Canvas canvas) {
        float half = xPadding();
        for (Object o : data.mDataSets) {
            DataSet<?> set = (DataSet<?>) o;
            for (int k = 0; k < set.mValues.size(); k++) {
                Entry entry = set.mValues.get(k);
                float left = toX(entry.x - half), right = toX(entry.x + half);
                if (drawBarShadow) {
                    paint.setColor(0x22000000);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = toY(Math.max(entry.y * phase, 0)), bottom = toY(Math.min(entry.y * phase, 0));
                paint.setColor(set.getColor(k));
                canvas.drawRect(left, top, right, bottom, paint);
                drawValue(canvas, set, entry.y, (left + right) / 2, drawValueAboveBar ? top - Utils.convertDpToPixel(3f) : top + set.mValueTextSize + Utils.convertDpToPixel(2f));
            }
        }
    }
}
