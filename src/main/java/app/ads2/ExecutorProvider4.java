package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.Executor;

/**
 * Provider that creates a new Binding on each get call from a ConfigHolder6 and an Executor taken
 * from its two injected providers.
 */
public final class ExecutorProvider4 implements Provider3 {
    public final Provider4<ConfigHolder6> configHolderProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorProvider4(Provider4<ConfigHolder6> configHolderProvider, Provider4<Executor> executorProvider) {
        this.configHolderProvider = configHolderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Binding binding = new Binding<>(this.configHolderProvider.get(), this.executorProvider.get());
        // Fails with the given message if the result is null; because the binding was just
        // constructed, the check passes here.
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
