package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

/**
 * Reports the SDK's own exceptions, each with the place it was caught. Stand-in: the crash
 * report service is Play services', so reports only go to the log.
 */
public final class ErrorReporter {
    private static ErrorReporter instance;

    private ErrorReporter() {
    }

    /** The reporter of an ad component (its component clock and config are not needed for the log). */
    public ErrorReporter(Preconditions.ErrorSource clock, Object serviceClock, Object config) {
    }

    /** The process's reporter (made on first use). */
    public static synchronized ErrorReporter create(Context context, SdkVersionInfo versionInfo) {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public final void report(Throwable error, String where) {
        AdLogger.logError("Exception in " + where, error);
    }

    public final void report(Throwable error) {
        report(error, "");
    }
}
