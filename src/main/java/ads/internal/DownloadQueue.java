package ads.internal;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The SDK's worker thread: one HandlerThread, started the first time its looper is asked for.
 */
public final class DownloadQueue {
    private HandlerThread thread;
    private int users;
    private final Object lock = new Object();

    /** The worker's looper; the thread starts on the first call and is shared afterwards. */
    public final Looper getLooper() {
        synchronized (lock) {
            if (thread == null) {
                thread = new HandlerThread("LooperProvider");
                thread.start();
            }
            users++;
            return thread.getLooper();
        }
    }
}
