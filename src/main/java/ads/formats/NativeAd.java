package ads.formats;

import ads.sdk.VideoController;

/**
 * A loaded native ad as the app reads it: its text assets, rating and video controller.
 * NativeAdAdapter is the implementation over the SDK's remote native ad.
 */
public abstract class NativeAd {

    /** An image asset of a native ad. */
    public abstract static class Image {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract VideoController getVideoController();

    /** Null: the price asset is not read from the remote ad. */
    public String getPrice() {
        return null;
    }
}
