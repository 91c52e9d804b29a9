/*
 * Captures a Throwable's localized message, class name and trimmed stack trace, then does the same
 * recursively for its cause. The whole cause chain is trimmed with one Trimmer, and the recursion
 * ends where getCause returns null.
 */
package app.trim;

public class ThrowableSnapshot {

    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableSnapshot cause;

    public ThrowableSnapshot(final Throwable throwable, final Trimmer trimmer) {
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = trimmer.trim(throwable.getStackTrace());

        final Throwable cause = throwable.getCause();
        this.cause = (cause != null) ? new ThrowableSnapshot(cause, trimmer) : null;
    }
}
