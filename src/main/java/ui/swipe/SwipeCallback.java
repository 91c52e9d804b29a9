/*
 * ItemTouchHelper callback that lets rows be swiped in either direction but not dragged. A
 * finished swipe removes the row's entry from the RecentQueueDialog's list, deletes the same path
 * from its database and refreshes the adapter. While a swipe is in progress the row fades as it
 * moves; when the gesture ends, clearView restores full opacity and notifies the adapter's
 * callbacks and the holder.
 */
package ui.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.dialog2.RecentQueueDialog;

public class SwipeCallback extends ItemTouchHelper.Callback {

    public final SwipeData swipeData;
    public SwipeCallback(SwipeData listener) {
        swipeData = listener;
    }

    /**
     * Rows are swiped sideways, not dragged.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag flags; START and END allow a swipe toward either side.
        return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returns false because dragging is not enabled.
        return false;
    }

    /**
     * A row swiped away leaves the recent queue, as its menu's delete does.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Works only when swipeData is a RecentQueueDialog.QueueAdapter whose callback is a
        // RecentQueueDialog; anything else throws ClassCastException.
        RecentQueueDialog.QueueAdapter adapter = (RecentQueueDialog.QueueAdapter) swipeData;
        RecentQueueDialog dialog = (RecentQueueDialog) adapter.callback;
        // The removed list entry supplies the path, so the list and the database lose the same
        // item.
        dialog.database.deleteByPath(dialog.recentList.remove(viewHolder.getAdapterPosition()).path);
        // Every row is rebound, not only the removed position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the fade from onChildDraw so that a reused row is fully opaque again.
        viewHolder.itemView.setAlpha(1.0f);
        final  RecentQueueDialog.QueueAdapter adapter = (RecentQueueDialog.QueueAdapter) this.swipeData;
        // The adapter's callbacks are told of the reset only while its flag is set.
        if (adapter.flag) {
            adapter.callbacks.onSwipeReset();
        }
        if (viewHolder instanceof SwipeCallbacks) {
            ((SwipeCallbacks) viewHolder).onSwipeFinished();
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // State 1 is ItemTouchHelper's swipe state; drag and idle states use the default drawing.
        if (actionState == 1) {
            // Opacity falls with the distance moved, so on a 400-pixel-wide row dX 100 gives 0.75
            // and dX -400 gives 0.
            viewHolder.itemView.setAlpha(1.0f - (Math.abs(dX) / ((float) viewHolder.itemView.getWidth())));
            viewHolder.itemView.setTranslationX(dX);
            return;
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
