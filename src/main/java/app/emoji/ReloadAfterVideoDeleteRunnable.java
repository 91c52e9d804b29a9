package app.emoji;

import androidx.loader.app.LoaderManager;

/**
 * Posted one second after a photo is deleted. It restarts loader 2 and refreshes the photo list.
 */
public class ReloadAfterVideoDeleteRunnable implements Runnable
{
    public final VideoDeleteCallback callback;

    @Override
    public void run() {
        LoaderManager.getInstance(this.callback.menuListener.itemListener.queue.fragment).restartLoader(2, null, this.callback.menuListener.itemListener.queue.fragment);
        this.callback.menuListener.itemListener.queue.fragment.videoAdapter.notifyDataSetChanged();
    }

    public ReloadAfterVideoDeleteRunnable(VideoDeleteCallback callback)
    {
        this.callback = callback;
    }
}
