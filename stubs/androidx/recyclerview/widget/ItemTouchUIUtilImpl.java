// Stand-in for AndroidX ItemTouchUIUtilImpl: moves a dragged row's view by the drag distance.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.View;

public class ItemTouchUIUtilImpl {
    public static final ItemTouchUIUtilImpl INSTANCE = new ItemTouchUIUtilImpl();

    /**
     * AndroidX's onSelected does nothing; this stub marks the row pressed.
     */
    public void onSelected(View view) { view.setPressed(true); }

    public void clearView(View view) {
        view.setPressed(false);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    /**
     * AndroidX also raises an active row's elevation above its siblings; this stub only translates
     * it.
     */
    public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) { }
}
