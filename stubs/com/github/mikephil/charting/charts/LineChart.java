// Stand-in for MPAndroidChart's LineChart: draws each data set as a line (bezier when asked) with its circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;


public class LineChart extends BarLineChartBase {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float xPadding() {
        return 0;
    }

    @Override
    public void drawData(Canvas canvas) {
        for (Object o : data.mDataSets) {
            LineDataSet set = (LineDataSet) o;
            Path path = new Path();
            float lastX = 0, lastY = 0;
            for (int k = 0; k < set.mValues.size(); k++) {
                float x = toX(set.mValues.get(k).x), y = toY(set.mValues.get(k).y * phase);
                if (k == 0) path.moveTo(x, y);
                else if (set.mMode == LineDataSet.Mode.HORIZONTAL_BEZIER) path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
                else path.lineTo(x, y);
                lastX = x;
                lastY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.mLineWidth);
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int k = 0; k < set.mValues.size(); k++) {
                Entry entry = set.mValues.get(k);
                float x = toX(entry.x), y = toY(entry.y * phase);
                paint.setColor(set.getColor(k));
                // Circle radius 4 dp and hole 2 dp are fixed here; the library's LineDataSet
                // defaults to 8 dp and 4 dp and lets both be set.
                if (set.mDrawCircles) canvas.drawCircle(x, y, Utils.convertDpToPixel(4f), paint);
                paint.setColor(0xFFFFFFFF);
                if (set.mDrawCircles && set.mDrawCircleHole) canvas.drawCircle(x, y, Utils.convertDpToPixel(2f), paint);
                drawValue(canvas, set, entry.y, x, y - Utils.convertDpToPixel(6f));
            }
        }
    }
}
