package app.ads2;

public final class NativeAdAssetsFactory implements Provider3 {
    public final ConfigModule configModule;

    public NativeAdAssetsFactory(ConfigModule configModule) {
        this.configModule = configModule;
    }

    @Override
    public final Object get() {
        // NativeAdAssets's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("NativeAdAssets is not built from these bindings");
    }
}
