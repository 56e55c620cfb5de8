/*
 * Adapts ItemTouchHelper to shared-user rows so that a drag or swipe moves and draws only each
 * row's foreground layout. onMove accepts every drag without changing the data. A finished swipe
 * is passed to the OnSwipeListener along with the row's adapter position and the swipe direction.
 * The directions allowed come from the dragDirs and swipeDirs given to the constructor.
 */
package ui.shareduser;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtilImpl;

/**
 * Every drawing override hands the holder's foreground layout, not the whole item view, to
 * ItemTouchUIUtilImpl.INSTANCE. Holders must be SharedUserViewHolder, or the casts throw.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public OnSwipeListener listener;

    public SwipeCallback(int dragDirs, int swipeDirs, OnSwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    /**
     * Keeps the default behaviour, which maps relative start and end flags to left and right for
     * the given layout direction.
     */
    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {

        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    /**
     * Returning true reports every drag as a completed move, although neither the adapter nor the
     * list is changed here.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }


    /**
     * viewHolder is null when an interaction ends, so only a newly selected row's foreground is
     * prepared, and the super method is not called.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (viewHolder != null) {
            final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
            ItemTouchUIUtilImpl.INSTANCE.onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
        ItemTouchUIUtilImpl.INSTANCE.onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
        ItemTouchUIUtilImpl.INSTANCE.clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((SharedUserAdapter.SharedUserViewHolder) viewHolder).foreground;
        ItemTouchUIUtilImpl.INSTANCE.onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);

    }

    /**
     * getAdapterPosition can return RecyclerView.NO_POSITION if the row was removed before this
     * runs, so a listener has to allow for that value.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwipe(viewHolder, viewHolder.getAdapterPosition(), direction);
    }

    /**
     * Receives the swiped holder, its adapter position and an ItemTouchHelper direction constant
     * such as ItemTouchHelper.LEFT.
     */
    public interface OnSwipeListener {
        void onSwipe(RecyclerView.ViewHolder viewHolder, int position, int direction);
    }
}
