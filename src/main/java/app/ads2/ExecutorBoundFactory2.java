/*
 * A provider that pairs a RemoteCallbackHolder with an Executor into a new Binding on every get
 * call.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class ExecutorBoundFactory2 implements Provider3 {
    public final Provider4<RemoteCallbackHolder> holderProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorBoundFactory2(Provider4<RemoteCallbackHolder> holderProvider, Provider4<Executor> executorProvider) {
        this.holderProvider = holderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        RemoteCallbackHolder holder = this.holderProvider.get();
        Executor executor = this.executorProvider.get();
        Binding binding = new Binding<>(holder, executor);
        // A freshly constructed Binding is never null, so this check always passes.
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
