/*
 * Posted one second after a folder rename moves an item file. It restarts loader 2 with the
 * fragment as its callbacks, then refreshes folderAdapter so the folder list is rebuilt.
 */
package app.emoji;

import androidx.loader.app.LoaderManager;

public class ReloadAfterRenameRunnable implements Runnable {
    public final RenameDialogCallbackImpl callback;

    @Override
    public void run() {
        LoaderManager.getInstance(this.callback.menuListener.openListener.adapter.fragment).restartLoader(2, null, this.callback.menuListener.openListener.adapter.fragment);
        this.callback.menuListener.openListener.adapter.fragment.folderAdapter.notifyDataSetChanged();
    }

    public ReloadAfterRenameRunnable(RenameDialogCallbackImpl callback)
    {
        this.callback = callback;
    }
}
