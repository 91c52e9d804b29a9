package app.mp3list;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.ralmevia.videoplayermy.Mp3Cutter.RingdroidEditActivity;

/**
 * Called once the media scanner knows a saved cut. The cut now shows in My creations, which is
 * already open above the editor, so the editor closes.
 */
public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final RingdroidEditActivity.Editor editor;

    public MediaScanCompletedListener(RingdroidEditActivity.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("Ringdroid", "Scanned " + path + ": " + uri);
        editor.activity.handler.post(new Runnable() {
            @Override
            public void run() {
                editor.activity.finish();
            }
        });
    }
}
