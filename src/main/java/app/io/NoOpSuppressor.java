/*
 * Suppressor whose addSuppressed discards both throwables and records nothing.
 */
package app.io;

public final class NoOpSuppressor extends Suppressor {

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {

    }
}
