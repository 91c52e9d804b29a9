package app.ads2;

/**
 * A callback handed to a CallbackRegistrar. It declares no calls.
 */
public interface RegisteredCallback {
}
