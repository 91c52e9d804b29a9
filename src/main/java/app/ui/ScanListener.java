/*
 * Receives MediaScanner results: each scanned file, then each finished batch.
 */
package app.ui;

import android.net.Uri;

public interface ScanListener {
  void onFileScanned(String path, Uri uri);
  void onAllFilesScanned(String[] paths);
}
