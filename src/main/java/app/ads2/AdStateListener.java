package app.ads2;

/**
 * The state listener of an ad view (BannerAdController, NativeAdViewHandler). It declares no calls.
 */
public interface AdStateListener {
}
