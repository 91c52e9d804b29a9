package ads.sdk;

/**
 * How native ads are requested. The app builds the defaults only: image assets come as images
 * (not URLs), in any orientation (0), one image per asset, the AdChoices icon top right (1).
 */
public final class NativeAdOptions {
    public final boolean returnUrlsForImageAssets = false;
    public final int imageOrientation = 0;
    public final boolean requestMultipleImages = false;
    public final int adChoicesPlacement = 1;

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
