/*
 * Exposes a cached child message and whether the session has been initialized.
 */
package app.ads2;

public interface SessionHandle {

    MessageLite getChildCache();

    boolean isInitialized();
}
