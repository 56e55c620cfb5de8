// Stand-in for AndroidX RecyclerView: one row per adapter item, kept in step with notify*.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    OnItemTouchListener touching;
    Adapter adapter;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) { setOrientation(layout.orientation); }

    public Adapter getAdapter() { return adapter; }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerView = this;
        reload();
    }

    void reload() {
        for (ViewHolder h : holders) h.position = NO_POSITION;
        holders.clear();
        removeAllViews();
        // AndroidX creates views only for visible rows and recycles them; this stub builds and
        // binds a holder for every item at once.
        if (adapter != null) for (int i = 0; i < adapter.getItemCount(); i++) insert(i);
    }

    void inserted(int position) {
        if (position > holders.size() || holders.size() + 1 != adapter.getItemCount()) reload();
        else insert(position);
    }

    void insert(int position) {
        ViewHolder h = adapter.onCreateViewHolder(this, 0);
        holders.add(position, h);
        addView(h.itemView, position);
        renumber();
        adapter.onBindViewHolder(h, position);
    }

    void removed(int position) {
        if (position >= holders.size() || holders.size() - 1 != adapter.getItemCount()) {
            reload();
            return;
        }
        holders.remove(position).position = NO_POSITION;
        removeViewAt(position);
        renumber();
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // This stub ignores the child's translation and excludes the right and bottom edges;
            // AndroidX adds the translation and includes both edges.
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) return child;
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) { return holders.get(indexOfChild(child)); }

    public void addItemDecoration(ItemDecoration decoration) { decorations.add(decoration); }

    public void addOnItemTouchListener(OnItemTouchListener listener) { touchListeners.add(listener); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // AndroidX stops at the first listener that intercepts; this stub asks every listener and
        // gives the gesture to the last one that accepts.
        for (OnItemTouchListener l : touchListeners) if (l.onInterceptTouchEvent(this, e)) touching = l;
        return touching != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touching == null && !onInterceptTouchEvent(e)) return !touchListeners.isEmpty() || super.onTouchEvent(e);
        touching.onTouchEvent(this, e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) touching = null;
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration d : decorations) d.onDraw(canvas, this);
        super.dispatchDraw(canvas);
        for (ItemDecoration d : decorations) d.onDrawOver(canvas, this);
    }

    void renumber() {
        for (int i = 0; i < holders.size(); i++) holders.get(i).position = i;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.reload();
        }

        /**
         * AndroidX applies these changes on its next layout pass; this stub updates holders and
         * positions at once.
         */
        public final void notifyItemInserted(int position) {
            if (recyclerView != null) recyclerView.inserted(position);
        }

        public final void notifyItemRemoved(int position) {
            if (recyclerView != null) recyclerView.removed(position);
        }

        @SuppressWarnings("unchecked")
        public final void notifyItemChanged(int position) {
            if (recyclerView == null) return;
            if (position < recyclerView.holders.size()) onBindViewHolder((VH) recyclerView.holders.get(position), position);
            else recyclerView.reload();
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent) { }

        public void onDrawOver(Canvas c, RecyclerView parent) { }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) { this.itemView = itemView; }

        public final int getAdapterPosition() { return position; }
    }
}
