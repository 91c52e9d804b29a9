/*
 * Provider that pairs the ExecutorConfig and the Executor from its two providers into a new
 * Binding on every get call, rejecting a null result through the shared not-null check.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorPairProvider3 implements Provider3 {
public final Provider4<ExecutorConfig> hubProvider;
public final Provider4<Executor> executorProvider;

public ExecutorPairProvider3(Provider4<ExecutorConfig> hubProvider, Provider4<Executor> executorProvider) {
this.hubProvider = hubProvider;
this.executorProvider = executorProvider;
}

@Override
public final Object get() {
Binding binding = new Binding(this.hubProvider.get(), this.executorProvider.get());
Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
return binding;
}
}
