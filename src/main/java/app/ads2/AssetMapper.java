package app.ads2;

public final class AssetMapper {
    public final NativeAdAssets nativeAssets;

    public AssetMapper(NativeAdAssets nativeAssets) {
        this.nativeAssets = nativeAssets;
    }
}
