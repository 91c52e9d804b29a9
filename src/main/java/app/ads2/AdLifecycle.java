package app.ads2;

/**
 * The lifecycle side of an ad view (AdViewContract). It declares no calls of its own.
 */
public interface AdLifecycle {
}
