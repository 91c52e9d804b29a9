/*
 * Debug logger with a fixed tag; log writes only when Android reports DEBUG as loggable for that
 * tag.
 */
package logs;

/**
 * The crash reporter's debug log.
 */
public final class Log {
    public static final Log logger = new Log("FirebaseCrashlytics");

    public final String tag;

    public Log(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            android.util.Log.d(tag, message);
        }
    }
}
