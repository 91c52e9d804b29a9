package ads.sdk;

/**
 * A callback without a result (NoOpCallback2 is the one that does nothing). It declares no calls.
 */
public interface VoidCallback {
}
