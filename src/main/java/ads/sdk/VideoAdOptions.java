/*
 * Snapshot of three video and image flags copied from an AdUnit at construction. Later changes to
 * that AdUnit do not show here.
 */
package ads.sdk;

public final class VideoAdOptions {

    public final boolean startVideoMuted;

    public final boolean requestMultipleImages;

    public final boolean returnUrlsForImageAssets;

    public VideoAdOptions(app.ads2.AdUnit adUnit) {
        this.startVideoMuted = adUnit.startVideoMuted;
        this.requestMultipleImages = adUnit.requestMultipleImages;
        this.returnUrlsForImageAssets = adUnit.returnUrlsForImageAssets;
    }

}
