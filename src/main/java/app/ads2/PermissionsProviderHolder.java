package app.ads2;

import java.util.concurrent.Executor;

public final class PermissionsProviderHolder implements Provider3 {
    public final Provider4<Executor> executorProvider;

    public PermissionsProviderHolder(Provider4<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new PermissionsProvider(executorProvider.get());
    }
}
