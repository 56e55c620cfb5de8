// Stand-in for MPAndroidChart's LineChart: draws each data set as a line (bezier when asked) with its circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import c.d.b.a.d.j_2;
import c.d.b.a.d.l;
import c.d.b.a.j.i_2;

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
        for (Object o : data.i) {
            l set = (l) o;
            Path path = new Path();
            float lastX = 0, lastY = 0;
            for (int k = 0; k < set.q.size(); k++) {
                float x = toX(set.q.get(k).x), y = toY(set.q.get(k).b * phase);
                if (k == 0) path.moveTo(x, y);
                else if (set.F == l.a_2.HORIZONTAL_BEZIER) path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
                else path.lineTo(x, y);
                lastX = x;
                lastY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth);
            paint.setColor(set.a(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int k = 0; k < set.q.size(); k++) {
                j_2 entry = set.q.get(k);
                float x = toX(entry.x), y = toY(entry.b * phase);
                paint.setColor(set.a(k));
                if (set.N) canvas.drawCircle(x, y, i_2.a(4f), paint);
                paint.setColor(0xFFFFFFFF);
                if (set.N && set.O) canvas.drawCircle(x, y, i_2.a(2f), paint);
                drawValue(canvas, set, entry.b, x, y - i_2.a(6f));
            }
        }
    }
}
