package app.ads2;

/** The handler an ad web view hands its ad-specific events to (set with setAdCallback). */
public interface AdCallback {
}
