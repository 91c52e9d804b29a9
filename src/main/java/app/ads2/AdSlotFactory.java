package app.ads2;

public final class AdSlotFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;

    public AdSlotFactory(NativeAdViewBinder viewBinderModule) {
        this.viewBinderModule = viewBinderModule;
    }

    @Override
    public final Object get() {
        return new AdSlot(viewBinderModule);
    }
}
