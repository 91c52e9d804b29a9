/*
 * Error logger whose two methods discard the throwable and the message and do nothing.
 */
package app.ads2;

public final class NoOpErrorReporter implements IErrorLogger {
    @Override
    public final void logError(Throwable throwable, String message) {
    }

    @Override
    public final void logErrorWithWeight(Throwable throwable, String message, float f) {
    }
}
