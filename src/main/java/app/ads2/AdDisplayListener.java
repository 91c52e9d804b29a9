package app.ads2;

/**
 * The display listener of a native ad view (NativeAdViewHandler). It declares no calls.
 */
public interface AdDisplayListener {
}
