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

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

/**
 * Lays out and draws a scrollable chart. Each draw recomputes the x range from the entries, padded
 * by xPadding, and the left axis range from zero. It then shrinks the content rectangle by the
 * extra offsets and the measured label sizes and draws the grid, labels, axis lines, the clipped
 * data and the limit lines. toX and toY map values into that rectangle, and a horizontal drag
 * moves xScroll across a window of at most visibleXMax units.
 */
public abstract class BarLineChartBase extends View {
    /**
     * The description and legend only keep their settings and are never drawn, while the library
     * chart draws both.
     */
    public final ComponentBase description = new ComponentBase(), legend = new ComponentBase();
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    public ChartData<?> data;
    public boolean pinchZoom, drawGridBackground = true;
    public float[] offsets = new float[4];
    public float visibleXMax = Float.MAX_VALUE, xScroll, lastX, phase = 1f;
    public final RectF content = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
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

    public void setData(ChartData<?> data) {
        this.data = data;
        xScroll = 0;
        invalidate();
    }

    /**
     * This stub has no zooming at all, unlike the library chart.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXMax = range;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets = new float[]{left, top, right, bottom};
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
        return Math.min(xAxis.mAxisRange, visibleXMax);
    }

    public float toX(float x) {
        return content.left + (x - xAxis.mAxisMinimum - xScroll) / visibleX() * content.width();
    }

    public float toY(float y) {
        return content.bottom - (y - axisLeft.mAxisMinimum) / axisLeft.mAxisRange * content.height();
    }

    /**
     * Only the left axis gets a range, and the right axis is never drawn, unlike the library,
     * which scales and draws both enabled axes.
     */
    public void calculate() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (Object set : data.mDataSets) {
            for (Entry entry : ((DataSet<?>) set).mValues) {
                xMin = Math.min(xMin, entry.x);
                xMax = Math.max(xMax, entry.x);
                yMin = Math.min(yMin, entry.y);
                yMax = Math.max(yMax, entry.y);
            }
        }
        if (xMin > xMax) xMin = xMax = 0;
        xAxis.mAxisMinimum = xMin - xPadding();
        xAxis.mAxisMaximum = xMax + xPadding();
        xAxis.mAxisRange = Math.max(xAxis.mAxisMaximum - xAxis.mAxisMinimum, 1f);
        YAxis y = axisLeft;
        if (!y.mCustomAxisMin) y.mAxisMinimum = yMin;
        if (!y.mCustomAxisMax) y.mAxisMaximum = yMax + (yMax - y.mAxisMinimum) * y.mSpacePercentTop / 100f;
        y.mAxisRange = Math.abs(y.mAxisMaximum - y.mAxisMinimum);
        if (y.mAxisRange == 0) {
            y.mAxisMaximum = y.mAxisMinimum + 1;
            y.mAxisRange = 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        calculate();
        float gap = Utils.convertDpToPixel(4f), xMin = xAxis.mAxisMinimum + xScroll, xMax = Math.min(xMin + visibleX(), xAxis.mAxisMaximum);
        paint.setTextSize(axisLeft.mTextSize);
        float yWidth = 0;
        boolean yLabels = axisLeft.mEnabled && axisLeft.mDrawLabels, xLabels = xAxis.mEnabled && xAxis.mDrawLabels;
        if (yLabels) for (float v : axisLeft.values(axisLeft.mAxisMinimum, axisLeft.mAxisMaximum)) yWidth = Math.max(yWidth, paint.measureText(axisLeft.label(v)) + gap);
        paint.setTextSize(xAxis.mTextSize);
        float textHeight = paint.getTextSize(), xHeight = 0;
        double angle = Math.toRadians(xAxis.mLabelRotationAngle);
        if (xLabels) {
            for (float v : xAxis.values(xMin, xMax)) {
                float width = paint.measureText(xAxis.label(v));
                xHeight = Math.max(xHeight, (float) (Math.abs(width * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle))) + gap);
            }
        }
        boolean bottom = xAxis.mPosition == XAxis.XAxisPosition.BOTTOM;
        content.set(Utils.convertDpToPixel(offsets[0]) + yWidth, Utils.convertDpToPixel(offsets[1]) + (bottom ? 0 : xHeight),
                getWidth() - Utils.convertDpToPixel(offsets[2]), getHeight() - Utils.convertDpToPixel(offsets[3]) - (bottom ? xHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) return;
        paint.setStrokeWidth(1f);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        for (float v : xAxis.values(xMin, xMax)) {
            float x = toX(v);
            paint.setColor(0xFFCCCCCC);
            if (xAxis.mEnabled && xAxis.mDrawGridLines) canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (!xLabels) continue;
            float y = bottom ? content.bottom + gap / 2 : content.top - xHeight + gap / 2;
            paint.setColor(xAxis.mTextColor);
            paint.setTextAlign(xAxis.mLabelRotationAngle == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
            canvas.save();
            canvas.rotate(xAxis.mLabelRotationAngle, x, y);
            canvas.drawText(xAxis.label(v), x, xAxis.mLabelRotationAngle == 0 ? y + textHeight : y + textHeight / 3, paint);
            canvas.restore();
        }
        paint.setTextSize(axisLeft.mTextSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v : axisLeft.values(axisLeft.mAxisMinimum, axisLeft.mAxisMaximum)) {
            if (!axisLeft.mEnabled) break;
            float y = toY(v);
            paint.setColor(0xFFCCCCCC);
            if (axisLeft.mDrawGridLines) canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(axisLeft.mTextColor);
            if (yLabels) canvas.drawText(axisLeft.label(v), content.left - gap / 2, y + axisLeft.mTextSize / 3, paint);
        }
        paint.setColor(0xFF888888);
        if (xAxis.mEnabled && xAxis.mDrawAxisLine) canvas.drawLine(content.left, bottom ? content.bottom : content.top, content.right, bottom ? content.bottom : content.top, paint);
        if (axisLeft.mEnabled && axisLeft.mDrawAxisLine) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisLeft.mEnabled && axisLeft.mDrawZeroLine) canvas.drawLine(content.left, toY(0), content.right, toY(0), paint);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        paint.setTextAlign(Paint.Align.RIGHT);
        for (LimitLine line : axisLeft.mLimitLines) {
            float y = toY(line.mLimit);
            paint.setColor(line.mLineColor);
            paint.setStrokeWidth(line.mLineWidth);
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(line.mTextColor);
            paint.setTextSize(line.mTextSize);
            canvas.drawText(line.mLabel, content.right - gap, y - gap, paint);
        }
    }

    public void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        if (!set.mDrawValues) return;
        paint.setColor(0xFF000000);
        paint.setTextSize(set.mValueTextSize);
        paint.setTypeface(set.mValueTypeface);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value), x, y, paint);
        paint.setTypeface(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || visibleX() >= xAxis.mAxisRange) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            xScroll -= (event.getX() - lastX) / content.width() * visibleX();
            xScroll = Math.max(0, Math.min(xScroll, xAxis.mAxisRange - visibleX()));
            invalidate();
        }
        lastX = event.getX();
        return true;
    }
}
