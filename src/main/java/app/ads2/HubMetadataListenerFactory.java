package app.ads2;

import java.util.concurrent.Executor;

public final class HubMetadataListenerFactory implements Provider3 {
    public final Provider4<AdEventHub> eventHubProvider;
    public final Provider4 executorProvider;

    public HubMetadataListenerFactory(Provider4<AdEventHub> eventHubProvider, Provider4 executorProvider) {
        this.eventHubProvider = eventHubProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventHubProvider.get(), (Executor) executorProvider.get());
    }
}
