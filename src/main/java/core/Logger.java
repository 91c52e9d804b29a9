/*
 * Wraps Android's Log under one tag and writes debug messages only when that tag is loggable at
 * DEBUG level.
 */
package core;

import android.util.Log;

/**
 * The crash reporter's logger.
 */
public final class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
