// Stand-in for MPAndroidChart's BarLineChartBase: keeps data, axes and limit lines; draws axes, labels, limit lines and its data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import c.d.b.a.c.b_2;
import c.d.b.a.c.g_2;
import c.d.b.a.c.h_2;
import c.d.b.a.d.f_2;
import c.d.b.a.d.j_2;
import c.d.b.a.j.i_2;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public abstract class BarLineChartBase extends View {
    public final b_2 description = new b_2(), legend = new b_2();
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    public c.d.b.a.d.h_2<?> data;
    public boolean pinchZoom, drawGridBackground = true;
    public float[] offsets = new float[4];
    public float visibleXMax = Float.MAX_VALUE, xScroll, lastX, phase = 1f;
    public final RectF content = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b_2 getDescription() {
        return description;
    }

    public b_2 getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(c.d.b.a.d.h_2<?> data) {
        this.data = data;
        xScroll = 0;
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXMax = range;
    }

    public void a(float left, float top, float right, float bottom) {
        offsets = new float[]{left, top, right, bottom};
    }

    public void a(int durationX, int durationY) {
        animateXY(durationX, durationY);
    }

    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public abstract float xPadding();

    public abstract void drawData(Canvas canvas);

    public float visibleX() {
        return Math.min(xAxis.H, visibleXMax);
    }

    public float toX(float x) {
        return content.left + (x - xAxis.G - xScroll) / visibleX() * content.width();
    }

    public float toY(float y) {
        return content.bottom - (y - axisLeft.G) / axisLeft.H * content.height();
    }

    public void calculate() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (Object set : data.i) {
            for (j_2 entry : ((f_2<?>) set).q) {
                xMin = Math.min(xMin, entry.x);
                xMax = Math.max(xMax, entry.x);
                yMin = Math.min(yMin, entry.b);
                yMax = Math.max(yMax, entry.b);
            }
        }
        if (xMin > xMax) xMin = xMax = 0;
        xAxis.G = xMin - xPadding();
        xAxis.F = xMax + xPadding();
        xAxis.H = Math.max(xAxis.F - xAxis.G, 1f);
        YAxis y = axisLeft;
        if (!y.D) y.G = yMin;
        if (!y.E) y.F = yMax + (yMax - y.G) * y.O / 100f;
        y.H = Math.abs(y.F - y.G);
        if (y.H == 0) {
            y.F = y.G + 1;
            y.H = 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        calculate();
        float gap = i_2.a(4f), xMin = xAxis.G + xScroll, xMax = Math.min(xMin + visibleX(), xAxis.F);
        paint.setTextSize(axisLeft.e);
        float yWidth = 0;
        boolean yLabels = axisLeft.a && axisLeft.v, xLabels = xAxis.a && xAxis.v;
        if (yLabels) for (float v : axisLeft.values(axisLeft.G, axisLeft.F)) yWidth = Math.max(yWidth, paint.measureText(axisLeft.label(v)) + gap);
        paint.setTextSize(xAxis.e);
        float textHeight = paint.getTextSize(), xHeight = 0;
        double angle = Math.toRadians(xAxis.M);
        if (xLabels) {
            for (float v : xAxis.values(xMin, xMax)) {
                float width = paint.measureText(xAxis.label(v));
                xHeight = Math.max(xHeight, (float) (Math.abs(width * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle))) + gap);
            }
        }
        boolean bottom = xAxis.O == h_2.a_2.BOTTOM;
        content.set(i_2.a(offsets[0]) + yWidth, i_2.a(offsets[1]) + (bottom ? 0 : xHeight),
                getWidth() - i_2.a(offsets[2]), getHeight() - i_2.a(offsets[3]) - (bottom ? xHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) return;
        paint.setStrokeWidth(1f);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        for (float v : xAxis.values(xMin, xMax)) {
            float x = toX(v);
            paint.setColor(0xFFCCCCCC);
            if (xAxis.a && xAxis.t) canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (!xLabels) continue;
            float y = bottom ? content.bottom + gap / 2 : content.top - xHeight + gap / 2;
            paint.setColor(xAxis.f);
            paint.setTextAlign(xAxis.M == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
            canvas.save();
            canvas.rotate(xAxis.M, x, y);
            canvas.drawText(xAxis.label(v), x, xAxis.M == 0 ? y + textHeight : y + textHeight / 3, paint);
            canvas.restore();
        }
        paint.setTextSize(axisLeft.e);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v : axisLeft.values(axisLeft.G, axisLeft.F)) {
            if (!axisLeft.a) break;
            float y = toY(v);
            paint.setColor(0xFFCCCCCC);
            if (axisLeft.t) canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(axisLeft.f);
            if (yLabels) canvas.drawText(axisLeft.label(v), content.left - gap / 2, y + axisLeft.e / 3, paint);
        }
        paint.setColor(0xFF888888);
        if (xAxis.a && xAxis.u) canvas.drawLine(content.left, bottom ? content.bottom : content.top, content.right, bottom ? content.bottom : content.top, paint);
        if (axisLeft.a && axisLeft.u) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisLeft.a && axisLeft.L) canvas.drawLine(content.left, toY(0), content.right, toY(0), paint);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        paint.setTextAlign(Paint.Align.RIGHT);
        for (g_2 line : axisLeft.z) {
            float y = toY(line.limit);
            paint.setColor(line.i);
            paint.setStrokeWidth(line.h);
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(line.f);
            paint.setTextSize(line.e);
            canvas.drawText(line.label, content.right - gap, y - gap, paint);
        }
    }

    public void drawValue(Canvas canvas, f_2<?> set, float value, float x, float y) {
        if (!set.l_2) return;
        paint.setColor(0xFF000000);
        paint.setTextSize(set.textSize);
        paint.setTypeface(set.g);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value), x, y, paint);
        paint.setTypeface(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || visibleX() >= xAxis.H) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            xScroll -= (event.getX() - lastX) / content.width() * visibleX();
            xScroll = Math.max(0, Math.min(xScroll, xAxis.H - visibleX()));
            invalidate();
        }
        lastX = event.getX();
        return true;
    }
}
