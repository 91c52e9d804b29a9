package app.ads2;

public final class InteractionListenerFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4 interactionTrackerProvider;

    public InteractionListenerFactory(NativeAdViewBinder viewBinderModule, Provider4 interactionTrackerProvider) {
        this.viewBinderModule = viewBinderModule;
        this.interactionTrackerProvider = interactionTrackerProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(interactionTrackerProvider.get(), Executors2.executor);
    }
}
