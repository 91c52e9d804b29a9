package app.ads2;

public final class HolderSourceFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;

    public HolderSourceFactory(NativeAdViewBinder viewBinderModule) {
        this.viewBinderModule = viewBinderModule;
    }

    @Override
    public final Object get() {
        return new HolderSource(viewBinderModule);
    }
}
