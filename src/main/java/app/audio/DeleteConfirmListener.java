/*
 * Handles the confirm and cancel buttons of a delete dialog opened from one of three popup menus;
 * each constructor stores just one source and leaves the other two null. From this package's track
 * popup, confirming removes the track's path from the favorites store and reloads the list,
 * leaving the file itself. From the other two sources it deletes the file from disk, asks the
 * system media scanner to rescan that path, shows a result toast and schedules a refresh after
 * 1000 ms. Every confirm and cancel ends by dismissing the dialog.
 */
package app.audio;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.dialog2.DeleteConfirmDialog;
import app.util.MiscUtils;

import java.io.File;

/**
 * Confirmation callback for deleting a single row from the popup menu.
 * It serves three menus; the one it was made for is the non-null field.
 */
public class DeleteConfirmListener implements DeleteConfirmDialog.DeleteListener{

    public final PopupMenuListener popupListener;
    public final SongMenuItemHandler menuItemHandler;
    public final MenuItemClickListener menuListener;

    public DeleteConfirmListener(PopupMenuListener popupListener) {
        this.popupListener = popupListener;
        this.menuItemHandler = null;
        this.menuListener = null;
    }

    public DeleteConfirmListener(SongMenuItemHandler songMenuItemHandler) {
        this.popupListener = null;
        this.menuItemHandler = songMenuItemHandler;
        this.menuListener = null;
    }

    public DeleteConfirmListener(MenuItemClickListener listener) {
        this.popupListener = null;
        this.menuItemHandler = null;
        menuListener = listener;
    }

    @Override
    public void confirmDelete(View anchor, Dialog dialog) {
        if (popupListener != null) {
            // The row is removed by path, then the list is reloaded.
            popupListener.itemListener.adapter.outerFragment().audioStore.deleteByPath(popupListener.itemListener.adapter.outerFragment().tracks.get(popupListener.itemListener.position).path);
            popupListener.itemListener.adapter.outerFragment().reloadTracks();
        } else if (menuItemHandler != null) {
            // The song path is looked up by the position the menu was opened for; a missing file
            // skips everything but the dismiss.
            File file = new File(this.menuItemHandler.clickListener.adapter.fragment.songs.get(this.menuItemHandler.clickListener.position).path);
            if (file.exists()) {
                String str;
                if (file.delete()) {
                    // Scanning a deleted path lets the media store drop its entry; the callback
                    // only logs.
                    MediaScannerConnection.scanFile(this.menuItemHandler.clickListener.adapter.fragment.getActivity(), new String[]{file.getAbsolutePath()}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String str, Uri uri) {
                            MiscUtils.logVerbose("file ", str, " was scanned seccessfully: ", uri, "update File ==>> ");
                        }
                    });
                    // The song leaves the list at once and the adapter is told at once; DeleteRefreshRunnable
                    // refreshes again 1000 ms later.
                    this.menuItemHandler.clickListener.adapter.fragment.songs.remove(this.menuItemHandler.clickListener.position);
                    this.menuItemHandler.clickListener.adapter.notifyDataSetChanged();
                    new Handler().postDelayed(new DeleteRefreshRunnable(this), 1000);
                    str = "Delete Sucessfully";
                } else {
                    str = "Delete unsucess";
                }
                Toast.makeText(this.menuItemHandler.clickListener.adapter.fragment.getActivity(), str, Toast.LENGTH_LONG).show();
            }
        } else {
            // Same delete and scan, but the song stays in the list until the delayed refresh,
            // which is scheduled even when the delete fails.
            File file = new File(menuListener.popupListener.adapter.getFragment().songs.get(menuListener.popupListener.position).path);
            if (file.exists()) {

                if (file.delete()) {
                    MediaScannerConnection.scanFile(menuListener.popupListener.adapter.getFragment().getActivity(), new String[]{file.getAbsolutePath()}, new String[]{"audio/*"},
                            new MediaScannerConnection.OnScanCompletedListener()
                            {
                                public void onScanCompleted(String path, Uri uri) {
                                    MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
                                }
                            }
                    );

                    Toast.makeText(menuListener.popupListener.adapter.getFragment().getActivity(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                }else
                    Toast.makeText(menuListener.popupListener.adapter.getFragment().getActivity(), "Delete unsucess", Toast.LENGTH_LONG).show();

                (new Handler()).postDelayed(new DeleteRefreshTask(this), 1000l);
            }
        }
        // Dismissal happens on every branch, including when the file was missing.
        dialog.dismiss();
    }

    @Override
    public void cancelDelete(View anchor, Dialog dialog) {
        dialog.dismiss();
    }
}
