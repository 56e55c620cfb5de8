// Stand-in for Material FloatingActionButton: the platform ImageButton under the Material name; with no image it shows its content description as its word,
// a word a line, made small enough to fit, white on a dark tint.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingActionButton(Context context) { this(context, null); }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Always 56 dp, the library's normal size; the mini size of 40 dp is not read.
        setMinimumWidth((int) (56 * density));
        setMinimumHeight((int) (56 * density));
        word.setTextSize(11 * density);
        word.setTextAlign(Paint.Align.CENTER);
        if (getBackgroundTintList() != null && Color.luminance(getBackgroundTintList().getDefaultColor()) < 0.18f) word.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The library draws no text when there is no image; this word is drawn only by this class.
        if (getDrawable() == null && getContentDescription() != null) {
            String[] lines = getContentDescription().toString().split(" ");
            float widest = 0;
            for (String line : lines) widest = Math.max(widest, word.measureText(line));
            if (widest > getWidth() * 0.8f) word.setTextSize(word.getTextSize() * getWidth() * 0.8f / widest);
            float size = word.getTextSize(), top = getHeight() / 2f - (lines.length - 1) * size / 2 + size / 3;
            for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], getWidth() / 2f, top + i * size, word);
        }
    }
}
