/*
 * Moves the video at the item listener's position into the confirmed destination when that path is
 * a directory. On a successful renameTo it removes the entry from queue.videos, scans the new and
 * old paths and refreshes the video list. It also posts a reload of loader 2 after one second.
 * Selections are cleared and the dialog dismissed in every case.
 */
package app.emoji;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import app.dialog2.FileBrowserDialog;

/**
 * Folder-picker handler that moves one photo into the chosen directory with renameTo.
 */
public class MoveFolderCallback implements FileBrowserDialog.ActionListener
{
    public final FileMenuItemClickListener menuListener;

    public MoveFolderCallback(FileMenuItemClickListener menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public void onConfirm(Dialog dialog, String destFolderPath, int numFilesToMove)
    {
        try
        {
            File new_file = new File(destFolderPath);
            File old_file = new File(this.menuListener.itemListener.queue.videos.get(this.menuListener.itemListener.position).path);
            // A destination that is not an existing directory skips the move without any toast.
            if (new_file.isDirectory())
            {
                File newFile = new File(new_file, old_file.getName());
                // renameTo returns false when it cannot move the file, for example across file
                // systems. That case shows a toast and throws, and the catch below prints it.
                if (!old_file.renameTo(newFile))
                {
                    Toast.makeText(this.menuListener.itemListener.queue.fragment.getContext(), "Move failed", Toast.LENGTH_LONG).show();
                    // Throwing skips the list removal, scans and reload.
                    throw new IOException("Move failed");
                }

                // The entry is removed before notifyDataSetChanged, so the moved row disappears at
                // once, ahead of the delayed reload.
                this.menuListener.itemListener.queue.videos.remove(this.menuListener.itemListener.position);
                MediaScannerConnection.scanFile(this.menuListener.itemListener.queue.fragment.getContext(), new String[] { newFile.getAbsolutePath() }, new String[] { "video/*" }, new MediaScannerConnection.OnScanCompletedListener()
                {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {}
                });
                // Scanning the old path lets the media store notice that the file is gone.
                MediaScannerConnection.scanFile(this.menuListener.itemListener.queue.fragment.getContext(), new String[] { old_file.getAbsolutePath() }, new String[] { "video/*" }, new MediaScannerConnection.OnScanCompletedListener()
                {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {}
                });
                this.menuListener.itemListener.queue.fragment.videoAdapter.notifyDataSetChanged();

                new Handler().postDelayed(new ReloadAfterMoveFolderRunnable(this), 1000L);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        this.menuListener.itemListener.queue.fragment.clearSelections();
        dialog.dismiss();
    }
}
