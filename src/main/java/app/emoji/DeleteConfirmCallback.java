/*
 * Handles the two buttons of the delete dialog that a folder's popup menu opens. Confirm walks
 * each item path of the folder at the menu's position. It deletes each file that exists, asks the
 * media scanner to rescan that path and posts a reload for one second later. It then shows a
 * toast, clears the fragment's selections and dismisses the dialog. The folder list and position
 * are reached through menuListener, then openListener, adapter and fragment.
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

public class DeleteConfirmCallback
        implements DeleteConfirmDialog.DeleteListener
{
    public final GalleryMenuItemListener menuListener;

    @Override
    public void cancelDelete(View dialogView, Dialog dialog)
    {
        dialog.dismiss();
    }

    @Override
    public void confirmDelete(View dialogView, Dialog dialog)
    {
        try
        {
            // The loop condition reads folders.get(position).items again on each pass. If that
            // lookup throws, the outer catch takes it, so the toast, clearing and dismiss below
            // still run.
            for (int i = 0; i < this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).items.size(); i++) {
                try
                {
                    File file = new File(this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).items.get(i).path);
                    // exists() is checked first, so delete() runs only on files that are present.
                    // A failed delete skips the scan and the reload for that item.
                    if ((file.exists()) && (file.delete()))
                    {
                        MediaScannerConnection.scanFile(this.menuListener.openListener.adapter.fragment.getActivity(), new String[] { this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).items.get(i).path }, new String[] { "image/*" }, new MediaScannerConnection.OnScanCompletedListener()
                        {
                            @Override
                            public void onScanCompleted(String s, Uri uri) {}
                        });

                        // One reload is posted per deleted file, so deleting three files schedules
                        // three loader restarts, each 1000 ms later.
                        new Handler().postDelayed(new ReloadAfterDeleteRunnable(this), 1000L);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The toast shows whether or not any file was deleted.
        Toast.makeText(this.menuListener.openListener.adapter.fragment.getActivity(), "Delete", Toast.LENGTH_LONG).show();
        this.menuListener.openListener.adapter.fragment.clearSelections();
        dialog.dismiss();
    }

    public DeleteConfirmCallback(GalleryMenuItemListener menuListener)
    {
        this.menuListener = menuListener;
    }
}
