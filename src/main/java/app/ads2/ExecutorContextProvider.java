/*
 * Builds a new ExecutorContext on every get() call from four injected providers: executor, event
 * bus, context and SDK version info.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorContextProvider implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<EventBus> eventBusProvider;
    public final Provider4<SdkVersionInfo> sdkVersionProvider;

    public ExecutorContextProvider(final Provider4<Executor> executorProvider, final Provider4<EventBus> eventBusProvider, final Provider4<Context> contextProvider, final Provider4<SdkVersionInfo> sdkVersionProvider) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.sdkVersionProvider = sdkVersionProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per call, so whether instances are shared depends on those
        // providers. The casts assume each provider yields its declared type.
        return new ExecutorContext((Executor) this.executorProvider.get(), (EventBus) this.eventBusProvider.get(), (Context) this.contextProvider.get(), (SdkVersionInfo) this.sdkVersionProvider.get());
    }
}
