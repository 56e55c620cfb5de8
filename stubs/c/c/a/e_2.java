// Stand-in for TapTargetView's ViewTapTarget (minified): a tap target around a view.
package c.c.a;

import android.graphics.Rect;
import android.view.View;

public class e_2 extends c_2 {
    public final View view;

    public e_2(View view, String title, String description) {
        super(title, description);
        this.view = view;
    }

    @Override
    public Rect bounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
