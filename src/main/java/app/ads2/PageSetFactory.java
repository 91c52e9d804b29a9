package app.ads2;

import java.util.concurrent.Executor;

public final class PageSetFactory implements Provider3 {
    public final LifecycleModule eventBus;
    public final Provider4<LifecycleAdHandler> lifecycleAdHandlerProvider;

    public PageSetFactory(LifecycleModule eventBus, Provider4<LifecycleAdHandler> lifecycleAdHandlerProvider) {
        this.eventBus = eventBus;
        this.lifecycleAdHandlerProvider = lifecycleAdHandlerProvider;
    }

    @Override
    public final Object get() {
        return new Binding((T) eventBus, (Executor) lifecycleAdHandlerProvider.get());
    }
}
