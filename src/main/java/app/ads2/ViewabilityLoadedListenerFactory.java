package app.ads2;

public final class ViewabilityLoadedListenerFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4<ViewabilityTracker> viewabilityTrackerProvider;

    public ViewabilityLoadedListenerFactory(NativeAdViewBinder viewBinderModule, Provider4<ViewabilityTracker> viewabilityTrackerProvider) {
        this.viewBinderModule = viewBinderModule;
        this.viewabilityTrackerProvider = viewabilityTrackerProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(viewabilityTrackerProvider.get(), Executors2.executor);
    }
}
