// Stand-in for AndroidX ItemTouchHelper under its shortened name (a(RecyclerView) = attachToRecyclerView, g_2 = SimpleCallback): a sideways drag on a row is handed to the callback.
package b.s.d;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int ACTION_STATE_IDLE = 0, ACTION_STATE_SWIPE = 1;
    public static final int LEFT = 4, RIGHT = 8, START = 16, END = 32;
    final g_2 callback;
    RecyclerView.b0 selected;
    float downX, downY, dX;

    public k_2(g_2 callback) { this.callback = callback; }

    public void a(RecyclerView recyclerView) {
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
            if (holder instanceof RecyclerView.b0 && (callback.a(callback.swipeDirs, rv.getLayoutDirection()) & direction) != 0) {
                selected = (RecyclerView.b0) holder;
                callback.a(selected, ACTION_STATE_SWIPE);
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
            RecyclerView.b0 holder = selected;
            selected = null;
            if (action == MotionEvent.ACTION_UP && Math.abs(dX) > rv.getWidth() / 2f) callback.b(holder, dX > 0 ? RIGHT : LEFT);
            callback.a(rv, holder);
            callback.a((RecyclerView.b0) null, ACTION_STATE_IDLE);
        }
        rv.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (selected != null) callback.a(c, parent, selected, dX, 0f, ACTION_STATE_SWIPE, true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        if (selected != null) callback.b(c, parent, selected, dX, 0f, ACTION_STATE_SWIPE, true);
    }

    public abstract static class g_2 {
        final int swipeDirs;

        public g_2(int dragDirs, int swipeDirs) { this.swipeDirs = swipeDirs; }

        public int a(int flags, int layoutDirection) {
            int relative = flags & (START | END);
            if (relative == 0) return flags;
            boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
            flags &= ~relative;
            if ((relative & START) != 0) flags |= rtl ? RIGHT : LEFT;
            if ((relative & END) != 0) flags |= rtl ? LEFT : RIGHT;
            return flags;
        }

        public abstract boolean a(RecyclerView recyclerView, RecyclerView.b0 viewHolder, RecyclerView.b0 target);

        public void b(RecyclerView.b0 viewHolder, int direction) { }

        public void a(RecyclerView.b0 viewHolder, int actionState) {
            if (viewHolder != null) ((o) o.a).b(viewHolder.itemView);
        }

        public void a(RecyclerView recyclerView, RecyclerView.b0 viewHolder) { ((o) o.a).a(viewHolder.itemView); }

        public void a(Canvas c, RecyclerView recyclerView, RecyclerView.b0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            ((o) o.a).a(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }

        public void b(Canvas c, RecyclerView recyclerView, RecyclerView.b0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            ((o) o.a).b(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
