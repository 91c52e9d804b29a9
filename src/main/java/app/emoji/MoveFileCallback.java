/*
 * Runs when a destination folder is confirmed in the file browser for the video at the item
 * listener's position. It splits the source path into parent directory and name and passes both,
 * with the destination, to fragment.copyFile. It then scans the expected new path and posts a
 * reload of loader 2 after one second. Any exception is printed, and selections are cleared and
 * the dialog dismissed either way.
 */
package app.emoji;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

import java.io.File;

import app.dialog2.FileBrowserDialog;

/**
 * Folder-picker handler for one photo. It hands the file to fragment.copyFile, and nothing here
 * removes the source.
 */
public class MoveFileCallback
        implements FileBrowserDialog.ActionListener {
    public final FileMenuItemClickListener menuListener;

    public MoveFileCallback(FileMenuItemClickListener menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public void onConfirm(Dialog dialog, String destFolderPath, int numFilesToMove)
    {
        try
        {
            File new_file = new File(destFolderPath);
            // For /sdcard/DCIM/a.mp4 and destination /sdcard/Movies, this calls
            // copyFile("/sdcard/DCIM", "a.mp4", "/sdcard/Movies") and scans /sdcard/Movies/a.mp4.
            File old_file = new File(this.menuListener.itemListener.queue.videos.get(this.menuListener.itemListener.position).path);
            File client_file = old_file.getParentFile();
            this.menuListener.itemListener.queue.fragment.copyFile(client_file.getAbsolutePath(), old_file.getName(), new_file.getAbsolutePath());
            // The scanned path is built from the destination and the file name, not taken from
            // copyFile.
            File new_video = new File(new_file, old_file.getName());
            MediaScannerConnection.scanFile(this.menuListener.itemListener.queue.fragment.getContext(), new String[] { new_video.getAbsolutePath() }, new String[] { "video/*" }, new MediaScannerConnection.OnScanCompletedListener()
            {
                @Override
                public void onScanCompleted(String s, Uri uri) {}
            });
            new Handler().postDelayed(new ReloadAfterMoveRunnable(this), 1000L);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        this.menuListener.itemListener.queue.fragment.clearSelections();
        dialog.dismiss();
    }
}
