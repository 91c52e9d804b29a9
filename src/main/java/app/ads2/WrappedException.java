/*
 * Checked exception that wraps another throwable as its cause; its message is that cause's
 * toString, or null when the cause is null.
 */
package app.ads2;

public final class WrappedException extends Exception {
    public WrappedException(Throwable t) {
        super(t);
    }
}
