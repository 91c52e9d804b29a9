package app.emoji;

import app.loader.LoaderManager2;

/**
 * Posted one second after a video is copied elsewhere. It restarts loader 2 and refreshes the
 * video list.
 */
public class ReloadAfterMoveRunnable implements Runnable
{
    public final MoveFileCallback callback;

    @Override
    public void run() {
        LoaderManager2.getInstance(this.callback.menuListener.itemListener.queue.fragment).restartLoader(2, null, this.callback.menuListener.itemListener.queue.fragment);
        this.callback.menuListener.itemListener.queue.fragment.videoAdapter.adapter.notifyDataSetChanged();
    }

    public ReloadAfterMoveRunnable(MoveFileCallback callback)
    {
        this.callback = callback;
    }
}
