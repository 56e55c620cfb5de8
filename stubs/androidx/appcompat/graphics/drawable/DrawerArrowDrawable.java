// Stand-in for AndroidX DrawerArrowDrawable: three bars that narrow to an arrow as the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int size;
    float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        // At progress 1 the outer bars shrink to the middle third of the width, with no rotation
        // or arrow head as AndroidX draws.
        float third = r.height() / 4f, inset = progress * r.width() / 3f;
        for (int i = 1; i <= 3; i++) {
            float y = r.top + i * third;
            canvas.drawLine(r.left + (i == 2 ? 0 : inset), y, r.right - (i == 2 ? 0 : inset), y, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() { return size; }

    @Override
    public int getIntrinsicHeight() { return size; }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
