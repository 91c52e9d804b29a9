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

public class DeleteConfirmListener implements DeleteConfirmDialog.DeleteListener {
    public final SongMenuItemHandler menuItemHandler;

    @Override
    public void confirmDelete(View view, Dialog dialog) {
        File file = new File(this.menuItemHandler.clickListener.adapter.fragment.songs.get(this.menuItemHandler.clickListener.position).path);
        // A file that is already gone shows no toast and changes nothing. Only the dialog closes.
        if (file.exists()) {
            String str;
            if (file.delete()) {
                MediaScannerConnection.scanFile(this.menuItemHandler.clickListener.adapter.fragment.getActivity(), new String[]{file.getAbsolutePath()}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String str, Uri uri) {
                        MiscUtils.logVerbose("file ", str, " was scanned seccessfully: ", uri, "update File ==>> ");
                    }
                });
                // The song leaves the list at once. The adapter is only told 1000 ms later by
                // DeleteRefreshRunnable, so until then it holds fewer rows than it last drew.
                this.menuItemHandler.clickListener.adapter.fragment.songs.remove(this.menuItemHandler.clickListener.position);
                new Handler().postDelayed(new DeleteRefreshRunnable(this), 1000);
                str = "Delete Sucessfully";
            } else {
                str = "Delete unsucess";
            }
            Toast.makeText(this.menuItemHandler.clickListener.adapter.fragment.getActivity(), str, Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }

    public DeleteConfirmListener(SongMenuItemHandler songMenuItemHandler) {
        this.menuItemHandler = songMenuItemHandler;
    }

    @Override
    public void cancelDelete(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
