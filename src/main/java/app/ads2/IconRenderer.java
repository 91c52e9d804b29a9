package app.ads2;

public final class IconRenderer {
    public final NativeAdController nativeAdController;
    public final NativeAdAssets nativeAssets;

    public IconRenderer(NativeAdController nativeAdController, NativeAdAssets nativeAssets) {
        this.nativeAdController = nativeAdController;
        this.nativeAssets = nativeAssets;
    }
}
