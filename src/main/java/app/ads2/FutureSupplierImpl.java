package app.ads2;

import java.util.concurrent.Executor;

public final class FutureSupplierImpl implements Provider3 {
    public final Provider4<Executor> executorProvider;

    public FutureSupplierImpl(Provider4<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new FutureSupplier((ListeningExecutor) executorProvider.get());
    }
}
