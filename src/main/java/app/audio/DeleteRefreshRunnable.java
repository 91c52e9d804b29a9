/*
 * Redraws the fragment's song list by walking from its DeleteConfirmListener through the menu
 * handler, click listener and adapter back to albumAdapter.
 */
package app.audio;

public class DeleteRefreshRunnable implements Runnable {
    public final DeleteConfirmListener deleteListener;

    @Override
    public void run() {
        this.deleteListener.menuItemHandler.clickListener.adapter.fragment.albumAdapter.notifyDataSetChanged();
    }

    public DeleteRefreshRunnable(DeleteConfirmListener deleteConfirmListener) {
        this.deleteListener = deleteConfirmListener;
    }
}
