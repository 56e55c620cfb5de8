// Stand-in for AndroidX ItemTouchUIUtilImpl under its shortened name: moves a dragged row's view by the drag distance.
package b.s.d;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class o {
    public static final o a = new o();

    public void b(View view) { view.setPressed(true); }

    public void a(View view) {
        view.setPressed(false);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    public void a(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    public void b(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) { }
}
