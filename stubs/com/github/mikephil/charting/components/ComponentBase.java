// Stand-in for MPAndroidChart's ComponentBase: enabled flag, text size (px) and colour.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    public boolean mEnabled = true;
    public float mTextSize = Utils.convertDpToPixel(10f);
    public int mTextColor = 0xFF000000;

    public void setTextSize(float size) {
        // Any size is taken here; the library clamps it to 6–24 dp first.
        mTextSize = Utils.convertDpToPixel(size);
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
