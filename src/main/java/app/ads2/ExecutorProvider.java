/*
 * Provider that resolves an AqEventListener and an Executor from its two providers on each get
 * call and returns them in a new Binding. Nothing is cached between calls.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider3
{

    public final Provider4<AqEventListener> configProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorProvider(Provider4<AqEventListener> configProvider, Provider4<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        final AqEventListener listener = this.configProvider.get();
        final Executor uriExecutor = this.executorProvider.get();
        final Binding b = new Binding(listener, uriExecutor);
        AdLogger.checkNotNull(b, "Cannot return null from a non-@Nullable @Provides method");
        return b;
    }
}
