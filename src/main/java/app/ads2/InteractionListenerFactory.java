package app.ads2;

import java.util.concurrent.Executor;

public final class InteractionListenerFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4 interactionTrackerProvider;

    public InteractionListenerFactory(NativeAdViewBinder viewBinderModule, Provider4 interactionTrackerProvider) {
        this.viewBinderModule = viewBinderModule;
        this.interactionTrackerProvider = interactionTrackerProvider;
    }

    @Override
    public final Object get() {
        return new Binding((T) viewBinderModule, (Executor) interactionTrackerProvider.get());
    }
}
