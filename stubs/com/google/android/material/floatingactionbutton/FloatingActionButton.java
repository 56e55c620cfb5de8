// Stand-in for Material FloatingActionButton: the platform ImageButton under the Material name.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) { super(context); }

    public FloatingActionButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
