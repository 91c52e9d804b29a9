package app.emoji;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.io.File;

import app.dialog2.RenameDialog2;
import app.util.MiscUtils;

/**
 * Renames one photo inside its own directory, keeping the original extension.
 */
public class VideoRenameCallback
        implements RenameDialog2.RenameListener
{
    public final FileMenuItemClickListener menuListener;

    public VideoRenameCallback(FileMenuItemClickListener menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public void onRename(View dialogView, Dialog dialog, String newFilenameWithoutExtension)
    {
        String extension;
        File client_file = new File(this.menuListener.itemListener.queue.videos.get(this.menuListener.itemListener.position).path);

        // The extension keeps its dot and is cut at the last dot of the file name.
        // /sdcard/Pictures/beach.jpg gives ".jpg". With no dot in the file name, the extension is
        // empty.
        String clientName = client_file.getName();
        int dot = clientName.lastIndexOf(".");
        extension = dot < 0 ? "" : clientName.substring(dot);
        // Input "trip" for beach.jpg gives trip.jpg in the same directory.
        File new_file = new File(client_file.getParentFile(), MiscUtils.concatThreeStrings(newFilenameWithoutExtension, "", extension));
        if (client_file.renameTo(new_file))
        {
            MediaScannerConnection.scanFile(this.menuListener.itemListener.queue.fragment.getActivity(), new String[] { new_file.getAbsolutePath() }, new String[] { "video/*" }, new MediaScannerConnection.OnScanCompletedListener()
            {
                @Override
                public void onScanCompleted(String s, Uri uri) {}
            });
            // The old path is scanned too so the media store can drop its entry. Here the callback
            // only logs.
            MediaScannerConnection.scanFile(this.menuListener.itemListener.queue.fragment.getActivity(), new String[] { client_file.getAbsolutePath() }, null, new MediaScannerConnection.OnScanCompletedListener()
            {
                @Override
                public void onScanCompleted(String s, Uri uri)
                {
                    MiscUtils.logVerbose("file ", s, " was scanned seccessfully: ", uri, "delete file ==>> ");
                }
            });
            new Handler().postDelayed(new ReloadAfterVideoRenameRunnable(this), 1000L);
        }
        // clearSelections and dismiss run even when renameTo fails.
        this.menuListener.itemListener.queue.fragment.clearSelections();
        dialog.dismiss();
    }
}
