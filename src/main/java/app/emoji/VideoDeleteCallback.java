/*
 * On cancel, only closes the dialog. On confirm, it deletes the video at the item listener's
 * position if the file is there and scans its path so the media store drops it. It then posts a
 * reload of loader 2 for one second later and shows a success toast. A failed delete shows a
 * failure toast instead, and a missing file gives no toast. Selections are cleared and the dialog
 * dismissed on every confirm path.
 */
package app.emoji;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.dialog2.DeleteConfirmDialog;
import app.util.MiscUtils;

/**
 * Confirm handler for deleting a single photo file.
 */
public class VideoDeleteCallback
        implements DeleteConfirmDialog.DeleteListener
{
    public final FileMenuItemClickListener menuListener;

    public VideoDeleteCallback(FileMenuItemClickListener menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public void cancelDelete(View dialog, Dialog deleteDialog)
    {
        deleteDialog.dismiss();
    }

    @Override
    public void confirmDelete(View dialog, Dialog deleteDialog)
    {
        try
        {
            File file = new File(this.menuListener.itemListener.queue.videos.get(this.menuListener.itemListener.position).path);
            if (file.exists())
            {
                if (file.delete())
                {
                    // The scan callback only logs the scanned path and its Uri.
                    MediaScannerConnection.scanFile(this.menuListener.itemListener.queue.fragment.getActivity(), new String[] { file.getAbsolutePath() }, new String[] { "video/*" }, new MediaScannerConnection.OnScanCompletedListener()
                    {
                        @Override
                        public void onScanCompleted(String s, Uri uri)
                        {
                            MiscUtils.logVerbose("file ", s, " was scanned seccessfully: ", uri, "update File ==>> ");
                        }
                    });
                    // The reload runs 1000 ms later, after this method has already cleared
                    // selections and dismissed the dialog.
                    new Handler().postDelayed(new ReloadAfterVideoDeleteRunnable(this), 1000L);
                    Toast.makeText(this.menuListener.itemListener.queue.fragment.getActivity(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(this.menuListener.itemListener.queue.fragment.getActivity(), "Delete unsucess", Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        this.menuListener.itemListener.queue.fragment.clearSelections();
        deleteDialog.dismiss();
    }
}
