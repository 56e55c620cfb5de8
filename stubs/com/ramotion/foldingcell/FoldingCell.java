// Stand-in for FoldingCell: child 0 is the unfolded content, child 1 the folded title; toggle(boolean) switches between them.
package com.ramotion.foldingcell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FoldingCell extends RelativeLayout {
    public boolean unfolded;

    public FoldingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show();
    }

    /**
     * skipAnimation is ignored and the swap is always instant, where FoldingCell animates the fold
     * unless told to skip.
     */
    public void toggle(boolean skipAnimation) {
        unfolded = !unfolded;
        show();
    }

    public void show() {
        if (getChildCount() < 2) return;
        getChildAt(0).setVisibility(unfolded ? VISIBLE : GONE);
        getChildAt(1).setVisibility(unfolded ? GONE : VISIBLE);
    }
}
