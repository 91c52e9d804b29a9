/*
 * Feeds lists of file paths to the Android media scanner one batch at a time, over a single
 * MediaScannerConnection. enqueuePaths queues a batch and starts it when the scanner is idle.
 * Connecting triggers onMediaScannerConnected, which requests a scan of every path.
 * onScanCompleted counts results until the batch is done, then disconnects, reports to the
 * ScanListener and starts the next queued batch.
 */
package app.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.LinkedList;
import java.util.List;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection connection;
    public ScanListener callback;
    public LinkedList<String[]> pendingPaths = new LinkedList<String[]>();
    /**
     * The batch in progress; null means idle, and scanNextBatch relies on this to run one batch at
     * a time.
     */
    public String[] currentPaths;
    public int scannedCount = 0;

    public MediaScanner(Context context, ScanListener callback) {
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
        this.callback = callback;
    }

    public final void scanNextBatch() {
        // Starts a batch only while disconnected and no batch is in progress. Otherwise the batch
        // waits and is picked up after the current one disconnects.
        if (currentPaths == null && !connection.isConnected() && pendingPaths.size() > 0) {
            currentPaths = pendingPaths.remove(0);
            connection.connect();
        }
    }

    public void enqueuePaths(List<String> paths) {
        String[] pathArray = paths.toArray(new String[paths.size()]);
        // An empty list queues nothing.
        if (pathArray == null || pathArray.length <= 0) return;

        pendingPaths.add(pathArray);
        scanNextBatch();
    }

    @Override
    public void onMediaScannerConnected() {
        for (String path : currentPaths) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            // Null when the extension is unknown; null is passed on and the scanner works out the
            // type itself.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            connection.scanFile(path, mimeType);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (callback != null) {
            callback.onFileScanned(path, uri);
        }

        scannedCount++;
        // For example, a batch of 3 paths finishes on the third callback. The counter and batch
        // are cleared before the next batch starts.
        if (scannedCount == currentPaths.length) {
            connection.disconnect();

            if (callback != null) {
                callback.onAllFilesScanned(currentPaths);
            }
            scannedCount = 0;
            currentPaths = null;
            scanNextBatch();
        }
    }
}
