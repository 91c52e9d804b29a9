package app.ads2;

import java.util.concurrent.Executor;

public final class OptionalEngineFactory implements Provider3 {
    public final Provider4<InitTask> initTaskProvider;
    public final Provider4<Executor> executorProvider;

    public OptionalEngineFactory(Provider4<InitTask> initTaskProvider, Provider4<Executor> executorProvider) {
        this.initTaskProvider = initTaskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The optional JS engine: OptionalValue has no implementation
        throw new UnsupportedOperationException("The optional JS engine is not available");
    }
}
