/*
 * Media scanner completion handler that writes the scanned path and the Uri the scanner assigned
 * to it to the verbose log, and does nothing else.
 */
package app.emoji;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.MiscUtils;
import com.ralmevia.videoplayermy.ImageEditer.SaveFileCallback;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(SaveFileCallback callback) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

            MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");

    }
}
