/*
 * Declares one method through which implementers receive a visibility event callback.
 */
package app.ads2;

public interface CallbackRegistrar {
    void registerCallback(VisibilityEvent callback);
}
