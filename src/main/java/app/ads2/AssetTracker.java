package app.ads2;

public final class AssetTracker {
    public final NativeAdAssets assets;

    public AssetTracker(NativeAdAssets assets) {
        this.assets = assets;
    }
}
