/*
 * Wraps another uncaught-exception handler so each uncaught throwable is first passed to an
 * ErrorReporter and then forwarded to the wrapped handler, if there is one.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;
    public final ErrorReporter reporter;

    public ExceptionReportingHandler(ErrorReporter reporter, Thread.UncaughtExceptionHandler delegate) {
        this.reporter = reporter;
        this.delegate = delegate;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // If reporting throws, that failure is logged and the finally block still forwards the
        // original throwable; the return stops the delegate being called twice.
        try {
            this.reporter.report(throwable);
        } catch (Throwable th) {
            try {
                AdLogger.error("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (this.delegate != null) {
                    this.delegate.uncaughtException(thread, throwable);
                }
            }
            return;
        }
        if (this.delegate != null) {
            this.delegate.uncaughtException(thread, throwable);
        }
    }
}
