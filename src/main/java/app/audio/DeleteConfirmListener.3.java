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
 * Deletes the song behind the popup's row once the user confirms.
 */
public class DeleteConfirmListener implements DeleteConfirmDialog.DeleteListener {

	public final MenuItemClickListener menuListener;

	public DeleteConfirmListener(MenuItemClickListener listener) {
		menuListener = listener;
	}

    @Override
    public void confirmDelete(View v, final Dialog dialog) {

		// The position was captured at bind time, so this is whatever song sits at that index now.
		File file = new File(menuListener.popupListener.adapter.getFragment().songs.get(menuListener.popupListener.position).path);
    // A missing file only closes the dialog. When the file exists, the list reloads after 1000 ms
    // whether or not the delete succeeded.
    if (file.exists()) {

	    // Only a successful delete is followed by a scan that removes the media store row.
	    if (file.delete()) {
			MediaScannerConnection.scanFile(menuListener.popupListener.adapter.getFragment().try__4(), new String[]{file.getAbsolutePath()}, new String[]{"audio/*"},
				new MediaScannerConnection.OnScanCompletedListener()
				{
					public void onScanCompleted(String path, Uri uri) {
						MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
					}
				}
			);

	    	Toast.makeText(menuListener.popupListener.adapter.getFragment().try__4(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
	    }else
	    	Toast.makeText(menuListener.popupListener.adapter.getFragment().try__4(), "Delete unsucess", Toast.LENGTH_LONG).show();

	    (new Handler()).postDelayed(new DeleteRefreshTask(this), 1000l);
    }
    dialog.dismiss();
    }

    @Override
    public void cancelDelete(View v, Dialog dialog) {

    	dialog.dismiss();
    }
}
