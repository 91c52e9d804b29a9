/*
 * Supplies a set of subscribers built from the configuration and executor that its two providers
 * return on each get call. A null set is rejected.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider2 implements Provider3 {
    public final Provider4<SubscriberConfig> configProvider;
    public final Provider4<Executor> executorProvider;

    @Override
    public final Object get() {
        Set subscribers = SubscriberUtil.subscribersOf(this.configProvider.get(), this.executorProvider.get());
        Preconditions.AdLogger.checkNotNull(subscribers, "Cannot return null from a non-@Nullable @Provides method");
        return subscribers;
    }

    /**
     * subscriberUtil is not kept; subscribersOf is called statically.
     */
    public ExecutorSetProvider2(SubscriberUtil subscriberUtil, Provider4<SubscriberConfig> configProvider, Provider4<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }
}
