package app.ads2;

public final class OverlayRenderer {
    public final String requestId;
    public final NativeAdController nativeAdController;
    public final NativeAdAssets nativeAssets;

    public OverlayRenderer(String requestId, NativeAdController nativeAdController, NativeAdAssets nativeAssets) {
        this.requestId = requestId;
        this.nativeAdController = nativeAdController;
        this.nativeAssets = nativeAssets;
    }
}
