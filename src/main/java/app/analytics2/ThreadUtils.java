package app.analytics2;

import android.os.Looper;

/**
 * The measurement core's thread helper (AnalyticsManager.dispatcher): the core makes one and
 * publishes it in util.DispatcherHolder before it builds its components; the flags
 * (RefreshableValue) refuse to reload on the main thread.
 */
public final class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
