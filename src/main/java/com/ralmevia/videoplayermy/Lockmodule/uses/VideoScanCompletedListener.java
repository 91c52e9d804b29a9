/*
 * Receives scan completion for deleted videos. The constructor argument is not kept, and the
 * callback does nothing.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class VideoScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public VideoScanCompletedListener(VideoDeleteConfirmListener listener) {
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
    }
}
