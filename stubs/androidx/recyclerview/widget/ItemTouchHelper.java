// Stand-in for AndroidX ItemTouchHelper: a sideways drag on a row is handed to the callback.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int ACTION_STATE_IDLE = 0, ACTION_STATE_SWIPE = 1;
    public static final int LEFT = 4, RIGHT = 8, START = 16, END = 32;
    final SimpleCallback callback;
    RecyclerView.ViewHolder selected;
    float downX, downY, dX;

    public ItemTouchHelper(SimpleCallback callback) { this.callback = callback; }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (selected == null && e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > ViewConfiguration.get(rv.getContext()).getScaledTouchSlop()) {
            int direction = e.getX() > downX ? RIGHT : LEFT;
            View child = rv.findChildViewUnder(downX, downY);
            RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
            if (holder != null && (callback.convertToAbsoluteDirection(callback.swipeDirs, rv.getLayoutDirection()) & direction) != 0) {
                selected = holder;
                callback.onSelectedChanged(selected, ACTION_STATE_SWIPE);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (selected == null) return;
        dX = e.getX() - downX;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder holder = selected;
            selected = null;
            // Only a release past half the width counts; AndroidX also accepts a fast fling and
            // lets the callback change the threshold.
            if (action == MotionEvent.ACTION_UP && Math.abs(dX) > rv.getWidth() / 2f) callback.onSwiped(holder, dX > 0 ? RIGHT : LEFT);
            // The row is reset at once, with no animation back or off screen as in AndroidX.
            callback.clearView(rv, holder);
            callback.onSelectedChanged(null, ACTION_STATE_IDLE);
        }
        rv.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (selected != null) callback.onChildDraw(c, parent, selected, dX, 0f, ACTION_STATE_SWIPE, true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        if (selected != null) callback.onChildDrawOver(c, parent, selected, dX, 0f, ACTION_STATE_SWIPE, true);
    }

    public abstract static class SimpleCallback {
        final int swipeDirs;

        /**
         * dragDirs is ignored here, so rows cannot be dragged to reorder; AndroidX uses it and
         * calls onMove.
         */
        public SimpleCallback(int dragDirs, int swipeDirs) { this.swipeDirs = swipeDirs; }

        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int relative = flags & (START | END);
            if (relative == 0) return flags;
            boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
            flags &= ~relative;
            if ((relative & START) != 0) flags |= rtl ? RIGHT : LEFT;
            if ((relative & END) != 0) flags |= rtl ? LEFT : RIGHT;
            return flags;
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (viewHolder != null) ItemTouchUIUtilImpl.INSTANCE.onSelected(viewHolder.itemView);
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) { ItemTouchUIUtilImpl.INSTANCE.clearView(viewHolder.itemView); }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            ItemTouchUIUtilImpl.INSTANCE.onDraw(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }

        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            ItemTouchUIUtilImpl.INSTANCE.onDrawOver(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
