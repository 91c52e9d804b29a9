/*
 * Carries out or drops the deletion started by PhotoDeleteClickListener. Cancel only dismisses the
 * dialog. Confirm deletes every entry of the chosen folder, asks the media scanner to rescan each
 * removed path, and reloads the activity's folder grid.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import app.dialog2.DeleteConfirmDialog;

import java.io.File;
import java.util.ArrayList;

public class PhotoDeleteConfirmListener implements DeleteConfirmDialog.DeleteListener {
    public final PhotoDeleteClickListener clickListener;

    public PhotoDeleteConfirmListener(PhotoDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void cancelDelete(View v, Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void confirmDelete(View v, Dialog dialog) {
        // The folder is the parent of the stored first entry, found by the position captured when
        // the card was bound.
        File path = new File(clickListener.adapter.activity.folders.get(clickListener.position).firstFilePath);
        ArrayList<String> itemList = new ArrayList<>();
        File[] listFiles = path.getParentFile().listFiles();
        for (int i2 = 0; i2 < listFiles.length; i2++) {
            itemList.add(listFiles[i2].getAbsolutePath());
        }
        for (int i3 = 0; i3 < itemList.size(); i3++) {
            File file = new File(itemList.get(i3));
            // An entry is scanned only when it existed and File.delete reported success.
            if (file.exists() && file.delete()) {
                MediaScannerConnection.scanFile(clickListener.adapter.activity.getApplicationContext(), new String[]{itemList.get(i3)}, new String[]{"image/*"}, new PhotoScanCompletedListener(this));
            }
        }
        Toast.makeText(clickListener.adapter.activity.getApplicationContext(), "Delete", Toast.LENGTH_LONG).show();
        dialog.dismiss();
        // The emptied folder stays on disk, but loadFolders skips folders with no entries, so its
        // card leaves the grid.
        clickListener.adapter.activity.loadFolders(clickListener.adapter.activity.photoDir.getAbsolutePath());
    }
}
