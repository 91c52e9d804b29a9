package app.emoji;

import androidx.loader.app.LoaderManager;

/**
 * Posted one second after a photo is copied elsewhere. It restarts loader 2 and refreshes the
 * photo list.
 */
public class ReloadAfterMoveRunnable implements Runnable
{
    public final MoveFileCallback callback;

    @Override
    public void run() {
        LoaderManager.getInstance(this.callback.menuListener.itemListener.queue.fragment).restartLoader(2, null, this.callback.menuListener.itemListener.queue.fragment);
        this.callback.menuListener.itemListener.queue.fragment.videoAdapter.notifyDataSetChanged();
    }

    public ReloadAfterMoveRunnable(MoveFileCallback callback)
    {
        this.callback = callback;
    }
}
