package app.emoji;

import app.loader.LoaderManager2;

/**
 * Posted one second after a video is deleted. It restarts loader 2 and refreshes the video list.
 */
public class ReloadAfterVideoDeleteRunnable implements Runnable
{
    public final VideoDeleteCallback callback;

    @Override
    public void run() {
        LoaderManager2.getInstance(this.callback.menuListener.itemListener.queue.fragment).restartLoader(2, null, this.callback.menuListener.itemListener.queue.fragment);
        this.callback.menuListener.itemListener.queue.fragment.videoAdapter.adapter.notifyDataSetChanged();
    }

    public ReloadAfterVideoDeleteRunnable(VideoDeleteCallback callback)
    {
        this.callback = callback;
    }
}
