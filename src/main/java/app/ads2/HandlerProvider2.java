package app.ads2;

import java.util.concurrent.Executor;

public final class HandlerProvider2 implements Provider3 {
    public final Provider4<ExecutorConfig> clientProvider;
    public final Provider4 executorProvider;

    public HandlerProvider2(Provider4<ExecutorConfig> clientProvider, Provider4 executorProvider) {
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(clientProvider.get(), (Executor) executorProvider.get());
    }
}
