/*
 * Receives scan completion for deleted photos. The constructor argument is not kept, and the
 * callback does nothing.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class PhotoScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public PhotoScanCompletedListener(PhotoDeleteConfirmListener listener) {
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
    }
}
