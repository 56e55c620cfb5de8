// Stand-in for FontAwesome's FontTextView: a TextView showing its glyph text in the default typeface.
package info.androidhive.fontawesome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {
    public FontTextView(Context context, AttributeSet attrs) {
        // Default typeface here, not Font Awesome's.
        super(context, attrs);
    }
}
