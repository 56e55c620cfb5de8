// Stand-in for MPAndroidChart's BarChart: draws one bar per entry, coloured by its data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import c.d.b.a.d.a_2;
import c.d.b.a.d.f_2;
import c.d.b.a.d.j_2;
import c.d.b.a.j.i_2;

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
        return data instanceof a_2 ? ((a_2) data).barWidth / 2 : 0.5f;
    }

    @Override
    public void drawData(Canvas canvas) {
        float half = xPadding();
        for (Object o : data.i) {
            f_2<?> set = (f_2<?>) o;
            for (int k = 0; k < set.q.size(); k++) {
                j_2 entry = set.q.get(k);
                float left = toX(entry.x - half), right = toX(entry.x + half);
                if (drawBarShadow) {
                    paint.setColor(0x22000000);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = toY(Math.max(entry.b * phase, 0)), bottom = toY(Math.min(entry.b * phase, 0));
                paint.setColor(set.a(k));
                canvas.drawRect(left, top, right, bottom, paint);
                drawValue(canvas, set, entry.b, (left + right) / 2, drawValueAboveBar ? top - i_2.a(3f) : top + set.textSize + i_2.a(2f));
            }
        }
    }
}
