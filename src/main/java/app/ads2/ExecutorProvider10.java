package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider10 implements Provider3 {
    public final Provider4<BrowserOptionsSource> eventBusProvider;
    public final Provider4<Executor> executor;

    public ExecutorProvider10(Provider4<BrowserOptionsSource> eventBusProvider, Provider4<Executor> executor) {
        this.eventBusProvider = eventBusProvider;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return new Binding<>(eventBusProvider.get(), executor.get());
    }
}
