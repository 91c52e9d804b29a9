package app.emoji;

import app.loader.LoaderManager2;

/**
 * Posted one second after a video rename. It restarts loader 2 and refreshes the video list.
 */
public class ReloadAfterVideoRenameRunnable implements Runnable
{
    public final VideoRenameCallback callback;

    @Override
    public void run() {
        LoaderManager2.getInstance(this.callback.menuListener.itemListener.queue.fragment).restartLoader(2, null, this.callback.menuListener.itemListener.queue.fragment);
        this.callback.menuListener.itemListener.queue.fragment.videoAdapter.adapter.notifyDataSetChanged();
    }

    public ReloadAfterVideoRenameRunnable(VideoRenameCallback callback)
    {
        this.callback = callback;
    }
}
