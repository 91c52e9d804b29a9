package app.ads2;

public final class ViewBinderFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4<AdViewBinder> binderProvider;

    public ViewBinderFactory(NativeAdViewBinder viewBinderModule, Provider4<AdViewBinder> binderProvider) {
        this.viewBinderModule = viewBinderModule;
        this.binderProvider = binderProvider;
    }

    @Override
    public final Object get() {
        // The view binder: ViewBinder takes a SessionEventConfig, which these arguments do not give
        throw new UnsupportedOperationException("The view binder is not available");
    }
}
