/*
 * Holds a URL, an optional bitmap task and the input stream opened for that URL, and lets the
 * stream be closed quietly through Closeable.
 */
package app.media2;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;

import app.io.Closeables;
import app.task.TaskBase;

public class ImageDownloadStream implements Closeable {

    public final URL url;
    public TaskBase<Bitmap> bitmapRequest;

    /**
     * Volatile, so a close() on another thread sees the most recently assigned stream.
     */
    public volatile InputStream inputStream;

    public ImageDownloadStream(URL url) {
        super();
        this.url = url;
    }

    @Override
    public void close() {
        try {
            Closeables.closeQuietly(inputStream);
        } catch (NullPointerException e) {
            Log.e("FirebaseMessaging", "Failed to close the image download stream.", e);
        }
    }
}
