/*
 * Catches uncaught exceptions, hands each one to an ErrorReporter, and then forwards it to the
 * handler given at construction.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

/**
 * Reports uncaught exceptions, then hands them to the previous handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ErrorReporter reporter;

    public CrashReporter(ErrorReporter reporter2, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        reporter = reporter2;
        defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            reporter.report(th);
        } catch (Throwable th3) {
            AdLogger.warn("AdMob exception reporter failed reporting the exception.");
        } finally {
            // When no earlier handler was given, the exception goes no further than the report.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, th);
            }
        }
    }
}
