// Stand-in for TapTargetView (minified): shows the target's title and description over its view; a(Activity, target, listener) is showFor.
package c.c.a;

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

public class d_2 extends View {
    public final c_2 target;
    public final m listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public float centerX, centerY, radius;

    public d_2(Context context, c_2 target, m listener) {
        super(context);
        this.target = target;
        this.listener = listener;
    }

    public static d_2 a(Activity activity, c_2 target, m listener) {
        d_2 view = new d_2(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    public void a(boolean tappedTarget) {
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
        paint.setColor(color(target.i, 0xFF3F51B5));
        paint.setAlpha((int) (target.outerAlpha * 255));
        canvas.drawCircle(centerX, centerY, (float) Math.hypot(Math.max(centerX, getWidth() - centerX), Math.abs(top + textHeight / 2 - centerY) + textHeight), paint);
        paint.setColor(color(target.j, 0xFFFFFFFF));
        if (!target.y) canvas.drawCircle(centerX, centerY, radius, paint);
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
        if (Math.hypot(event.getX() - centerX, event.getY() - centerY) <= radius) performClick();
        else a(false);
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        listener.b(this);
        return true;
    }

    public static class m {
        public void b(d_2 view) {
            view.a(true);
        }
    }
}
