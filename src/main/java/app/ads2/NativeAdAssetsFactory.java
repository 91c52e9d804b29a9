package app.ads2;

public final class NativeAdAssetsFactory implements Provider3 {
    public final ConfigModule configModule;

    public NativeAdAssetsFactory(ConfigModule configModule) {
        this.configModule = configModule;
    }

    @Override
    public final Object get() {
        return new NativeAdAssets((NativeAdContent) configModule);
    }
}
