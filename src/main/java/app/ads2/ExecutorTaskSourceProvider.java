package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorTaskSourceProvider implements Provider3 {
    public final Provider4<FutureValue<String>> namesProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorTaskSourceProvider(Provider4<FutureValue<String>> namesProvider, Provider4<Executor> executorProvider) {
        this.namesProvider = namesProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // ExecutorTaskSource's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ExecutorTaskSource is not built from these bindings");
    }
}
