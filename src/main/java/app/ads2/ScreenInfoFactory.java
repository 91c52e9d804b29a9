package app.ads2;

public final class ScreenInfoFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4 hostContext;
    public final Provider4 reportConfigProvider;

    public ScreenInfoFactory(NativeAdViewBinder viewBinderModule, Provider4 hostContext, Provider4 reportConfigProvider) {
        this.viewBinderModule = viewBinderModule;
        this.hostContext = hostContext;
        this.reportConfigProvider = reportConfigProvider;
    }

    @Override
    public final Object get() {
        return new ScreenInfo(viewBinderModule, hostContext.get(), reportConfigProvider.get());
    }
}
