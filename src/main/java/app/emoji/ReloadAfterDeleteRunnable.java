/*
 * Posted one second after a folder's files are deleted. It restarts loader 2 with the fragment as
 * its callbacks so the folders are queried again, then refreshes folderAdapter.
 */
package app.emoji;

import androidx.loader.app.LoaderManager;

public class ReloadAfterDeleteRunnable implements Runnable
{
    public final DeleteConfirmCallback callback;

    @Override
    public void run() {
        LoaderManager.getInstance(this.callback.menuListener.openListener.adapter.fragment).restartLoader(2, null, this.callback.menuListener.openListener.adapter.fragment);
        this.callback.menuListener.openListener.adapter.fragment.folderAdapter.notifyDataSetChanged();
    }

    public ReloadAfterDeleteRunnable(DeleteConfirmCallback callback)
    {
        this.callback = callback;
    }
}
