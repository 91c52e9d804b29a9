/*
 * A provider that pairs an event forwarder with an executor in a new Binding on each get call,
 * checking the result for null before returning it.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<EventForwarder> forwarderProvider;

    /**
     * The binder argument is accepted but not stored; only the two providers are kept.
     */
    public ExecutorBoundProvider(NativeAdViewBinder nativeAdViewBinder, Provider4<EventForwarder> forwarderProvider, Provider4<Executor> executorProvider) {
        this.forwarderProvider = forwarderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        EventForwarder forwarder = this.forwarderProvider.get();
        Executor executor = this.executorProvider.get();
        Binding binding = new Binding(forwarder, executor);
        // The check throws with this message if the binding were null.
        Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
