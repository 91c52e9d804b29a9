/*
 * Renames a folder by creating a sibling directory with the entered name and moving each of the
 * folder's item files into it with renameTo. Each moved file has its new and old paths scanned as
 * images and schedules a reload of loader 2. Files that fail to move stay where they are.
 * Selections are cleared and the dialog dismissed whether or not anything moved.
 */
package app.emoji;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import app.dialog2.RenameDialog2;

public class RenameDialogCallbackImpl implements RenameDialog2.RenameListener
{
    public final GalleryMenuItemListener menuListener;

    public RenameDialogCallbackImpl(GalleryMenuItemListener menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public void onRename(View dialogView, Dialog dialog, String newFilenameWithoutExtension)
    {
        ArrayList<String> filesToScan = new ArrayList<>();
        ArrayList<String> deleteList = new ArrayList<>();
        File parentDirectory = new File(this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).path);
        // The new directory sits next to the old one, so /sdcard/Trips renamed to Beach gives
        // /sdcard/Beach.
        File destinationDirectory = new File(parentDirectory.getParentFile(), newFilenameWithoutExtension);
        // An existing directory with the new name is reused, so items are merged into it.
        if (!destinationDirectory.exists())
        {
            destinationDirectory.mkdirs();
            destinationDirectory.mkdir();
        }
        for (int i = 0; i < this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).items.size(); i++)
        {
            File item = new File(this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).items.get(i).path);
            File new_file = new File(destinationDirectory, item.getName());
            // Only items that renameTo moved are scanned. The old directory itself is never
            // removed here.
            if (item.renameTo(new_file))
            {
                deleteList.add(this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).items.get(i).path);
                filesToScan.add(new_file.getAbsolutePath());
                MediaScannerConnection.scanFile(this.menuListener.openListener.adapter.fragment.getActivity(), new String[] { new_file.getAbsolutePath() }, new String[] { "image/*" }, new MediaScannerConnection.OnScanCompletedListener()
                {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {}
                });

                // The old path is scanned too, so the media store drops the entry that no longer
                // exists.
                MediaScannerConnection.scanFile(this.menuListener.openListener.adapter.fragment.getActivity(), new String[] { this.menuListener.openListener.adapter.fragment.folders.get(this.menuListener.openListener.position).items.get(i).path }, new String[] { "image/*" }, new MediaScannerConnection.OnScanCompletedListener()
                {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {}


                });
                // A reload is posted for each moved file, each 1000 ms later.
                new Handler().postDelayed(new ReloadAfterRenameRunnable(this), 1000L);
            }
        }

        this.menuListener.openListener.adapter.fragment.clearSelections();
        dialog.dismiss();
    }
}
