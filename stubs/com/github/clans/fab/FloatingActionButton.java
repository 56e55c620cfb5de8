// Stand-in for the Clans FloatingActionButton: the Material button stand-in under the Clans name; with no image it shows its content description as its word.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing to the Material floating action button it extends.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
