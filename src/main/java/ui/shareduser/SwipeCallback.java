package ui.shareduser;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.s.d.k_2;
import b.s.d.o;

/**
 * Every drawing override hands the holder's foreground layout, not the whole item view, to o.a. Holders
 * must be SharedUserViewHolder, or the casts throw.
 */
public class SwipeCallback extends k_2.g_2 {

    public OnSwipeListener listener;

    public SwipeCallback(int dragDirs, int swipeDirs, OnSwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public int a(int flags, int layoutDirection) {

        return super.a(flags, layoutDirection);
    }

    @Override
    public boolean a(RecyclerView recyclerView, RecyclerView.b0 viewHolder, RecyclerView.b0 target) {
        // Returns true for every holder and target pair, with no check of either.
        return true;
    }


    @Override
    public void a(RecyclerView.b0 viewHolder, int actionState) {
                // Only this override checks for a null holder. The others cast without that check.
                if (viewHolder != null) {
            final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
            ((o) o.a).b(foregroundView);
        }
    }

    @Override
    public void b(Canvas c, RecyclerView recyclerView, RecyclerView.b0 viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
        ((o) o.a).b(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
        final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
        ((o) o.a).a(foregroundView);
    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.b0 viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
        ((o) o.a).a(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public void b(RecyclerView.b0 viewHolder, int direction) {
        listener.onSwipe(viewHolder, viewHolder.getAdapterPosition(), direction);
    }

    public interface OnSwipeListener {
        void onSwipe(RecyclerView.b0 viewHolder, int position, int direction);
    }
}
