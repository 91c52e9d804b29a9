package app.ads2;

import java.util.concurrent.Executor;

public final class ReturnContributionFactory implements Provider3 {
    public final Provider4<ExecutorConfig> executorConfig;
    public final Provider4<Executor> executorProvider;

    public ReturnContributionFactory(Provider4<ExecutorConfig> executorConfig, Provider4<Executor> executorProvider) {
        this.executorConfig = executorConfig;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(executorConfig.get(), executorProvider.get());
    }
}
