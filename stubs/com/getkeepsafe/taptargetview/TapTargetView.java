// Stand-in for TapTargetView: shows the target's title and description over its view.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Covers the activity's decor view. On each draw it circles the target's bounds and lays the title
 * and description out above the target when it sits in the lower half, and below it otherwise,
 * inside an outer circle that reaches them. A release inside the target circle goes to the
 * listener, whose default dismisses the view.
 */
public class TapTargetView extends View {
    public final TapTarget target;
    public final Listener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public float centerX, centerY, radius;

    public TapTargetView(Context context, TapTarget target, Listener listener) {
        super(context);
        this.target = target;
        this.listener = listener;
    }

    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        TapTargetView view = new TapTargetView(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    public void dismiss(boolean tappedTarget) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        Rect bounds = target.bounds();
        int[] location = new int[2];
        getLocationInWindow(location);
        bounds.offset(-location[0], -location[1]);
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        radius = Math.max(bounds.width(), bounds.height()) / 2f + 16 * density;
        int width = (int) (getWidth() - 48 * density);
        StaticLayout title = layout(target.title, 20 * density, Typeface.create(target.typeface, Typeface.BOLD), width);
        StaticLayout description = layout(target.description, 16 * density, target.typeface, width);
        float textHeight = title.getHeight() + description.getHeight();
        float top = centerY > getHeight() / 2f ? centerY - radius - 16 * density - textHeight : centerY + radius + 16 * density;
        paint.setColor(color(target.outerCircleColorRes, 0xFF3F51B5));
        paint.setAlpha((int) (target.outerCircleAlpha * 255));
        canvas.drawCircle(centerX, centerY, (float) Math.hypot(Math.max(centerX, getWidth() - centerX), Math.abs(top + textHeight / 2 - centerY) + textHeight), paint);
        paint.setColor(color(target.targetCircleColorRes, 0xFFFFFFFF));
        if (!target.transparentTarget) canvas.drawCircle(centerX, centerY, radius, paint);
        canvas.save();
        canvas.translate(24 * density, top);
        title.draw(canvas);
        canvas.translate(0, title.getHeight());
        description.draw(canvas);
        canvas.restore();
    }

    public StaticLayout layout(String value, float size, Typeface typeface, int width) {
        TextPaint paint = new TextPaint(text);
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        paint.setColor(0xFFFFFFFF);
        return StaticLayout.Builder.obtain(value, 0, value.length(), paint, Math.max(width, 1)).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
    }

    public int color(int res, int fallback) {
        return res == 0 ? fallback : getContext().getColor(res);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        // A release outside the target just removes the view here, unlike the library, which
        // reports it to the listener as an outer-circle click or a cancel.
        if (Math.hypot(event.getX() - centerX, event.getY() - centerY) <= radius) performClick();
        else dismiss(false);
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        listener.onTargetClick(this);
        return true;
    }

    public static class Listener {
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }
    }
}
