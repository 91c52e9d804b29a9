package app.ads2;

public final class AssetTrackerFactory implements Provider3 {
    public final Provider4<NativeAdAssets> assetsProvider;

    public AssetTrackerFactory(Provider4<NativeAdAssets> assetsProvider) {
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final Object get() {
        return new AssetTracker(assetsProvider.get());
    }
}
