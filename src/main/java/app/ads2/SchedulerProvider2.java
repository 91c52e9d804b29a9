/*
 * Creates a new Binding from the config and executor supplied by two providers each time get() is
 * called.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.common.Util;

public final class SchedulerProvider2 implements Provider3 {
    public final Provider4<ConfigHolder6> configProvider;
    public final Provider4<Executor> executorProvider;

    public SchedulerProvider2(final Provider4<ConfigHolder6> configProvider, final Provider4<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        final ConfigHolder6 config6 = (ConfigHolder6) this.configProvider.get();
        final Executor executor = (Executor) this.executorProvider.get();
        final Binding binding = new Binding<>(config6, executor);
        // Enforces the rule that a provider method not marked nullable must not return null. A
        // freshly constructed object always passes, but the check keeps the contract explicit.
        Util.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
