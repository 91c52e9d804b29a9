package app.ads2;

public final class ViewBinderFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final AdViewBinderFactory binderFactory;

    public ViewBinderFactory(NativeAdViewBinder viewBinderModule, AdViewBinderFactory binderFactory) {
        this.viewBinderModule = viewBinderModule;
        this.binderFactory = binderFactory;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
