/*
 * Provider that pulls a ConfigHolder6 and an Executor from their own providers at call time and
 * pairs them in a new Binding on each get(), so a change in either upstream provider is picked up
 * on the next call.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider3 implements Provider3 {

    public final Provider4<ConfigHolder6> configProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorBoundProvider3(Provider4<ConfigHolder6> configProvider, Provider4<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ConfigHolder6 configHolder6 = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        Binding binding6 = new Binding<>(configHolder6, executor);
        // Keeps the non-null contract of a @Provides method explicit; the message is what a caller
        // would see if the value were null.
        AdLogger.checkNotNull(binding6, "Cannot return null from a non-@Nullable @Provides method");
        return binding6;
    }
}
