package app.ads2;

public final class AdConfigurationFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;

    public AdConfigurationFactory(NativeAdViewBinder viewBinderModule) {
        this.viewBinderModule = viewBinderModule;
    }

    @Override
    public final Object get() {
        return viewBinderModule.configuration;
    }
}
