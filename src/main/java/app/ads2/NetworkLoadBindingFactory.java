package app.ads2;

import java.util.concurrent.Executor;

public final class NetworkLoadBindingFactory implements Provider3 {
    public final Provider4<ExecutorConfig> networkProvider;
    public final Provider4 executorProvider;

    public NetworkLoadBindingFactory(Provider4<ExecutorConfig> networkProvider, Provider4 executorProvider) {
        this.networkProvider = networkProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(networkProvider.get(), (Executor) executorProvider.get());
    }
}
