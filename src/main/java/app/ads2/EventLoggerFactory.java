package app.ads2;

import android.content.Context;

public final class EventLoggerFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ConfigProvider2> configProvider2Provider;
    public final Provider4<EventBus> eventBusProvider;
    public final Provider4<ListenerSet> listenerSetProvider;

    public EventLoggerFactory(Provider4<Context> contextProvider, Provider4<ConfigProvider2> configProvider2Provider, Provider4<EventBus> eventBusProvider, Provider4<ListenerSet> listenerSetProvider) {
        this.contextProvider = contextProvider;
        this.configProvider2Provider = configProvider2Provider;
        this.eventBusProvider = eventBusProvider;
        this.listenerSetProvider = listenerSetProvider;
    }

    @Override
    public final Object get() {
        return new EventLogger(contextProvider.get(), configProvider2Provider.get(), eventBusProvider.get(), listenerSetProvider.get());
    }
}
