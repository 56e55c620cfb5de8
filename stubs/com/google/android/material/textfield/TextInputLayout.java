// Stand-in for Material TextInputLayout: a vertical box around a text field that shows an error line below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    TextView error;

    public TextInputLayout(Context context) { this(context, null); }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setErrorEnabled(boolean enabled) {
        if (enabled && error == null) {
            error = new TextView(getContext());
            error.setTextColor(Color.RED);
            addView(error);
        } else if (!enabled && error != null) {
            removeView(error);
            error = null;
        }
    }

    /**
     * An empty string still enables and shows a blank error line in this stub, whereas Material
     * hides the error for null or empty text.
     */
    public void setError(CharSequence text) {
        if (text != null) setErrorEnabled(true);
        if (error != null) error.setText(text);
    }
}
