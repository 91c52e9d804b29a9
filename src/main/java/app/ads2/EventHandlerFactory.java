package app.ads2;

import java.util.concurrent.Executor;

public final class EventHandlerFactory implements Provider3 {
    public final Provider4<ExecutorHolder> authProvider;
    public final Provider4 executorProvider;

    public EventHandlerFactory(Provider4<ExecutorHolder> authProvider, Provider4 executorProvider) {
        this.authProvider = authProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(authProvider.get(), (Executor) executorProvider.get());
    }
}
