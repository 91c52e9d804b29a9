package app.ads2;

import android.os.StrictMode;

/**
 * Runs work that touches the disk on the calling thread (building an ad WebView reads and writes its
 * data directory): the thread's StrictMode policy allows disk reads and writes while it runs.
 */
public final class ParcelHelper {
    private ParcelHelper() {}

    public static Object execute(Supplier supplier) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(
                    new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return supplier.get();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
