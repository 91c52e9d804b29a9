/*
 * Builds a set of subscribers from the current ConfigHolder and Executor through
 * SubscriberUtil.subscribersOf on each get().
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class ExecutorSetProvider3 implements Provider3 {

    public final Provider4<ConfigHolder> configProvider;
    public final Provider4<Executor> executorProvider;

    @Override
    public final Object get() {
        ConfigHolder config = this.configProvider.get();
        Executor executor = this.executorProvider.get();

        // Both values are fetched anew on every call, so the set reflects the providers' current
        // results.
        Set binding = SubscriberUtil.subscribersOf(config, executor);

        // If subscribersOf returns null, checkNotNull fails with the given message instead of
        // passing null on.
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }

    public ExecutorSetProvider3(SubscriberUtil module, Provider4<ConfigHolder> configProvider, Provider4<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }
}
