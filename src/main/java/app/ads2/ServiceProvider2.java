/*
 * Factory that builds a new AsyncMapProvider on each get from four providers: a future provider of
 * ad signals, the request config, the context and an error log entry.
 */
package app.ads2;

import android.content.Context;

public final class ServiceProvider2 implements Provider3 {
    public final Provider4<FutureProvider<AdSignal>> futureProvider;
    public final Provider4<AdRequestConfig2> requestConfigProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<ErrorLogEntry> errorLogProvider;

    public ServiceProvider2(Provider4<FutureProvider<AdSignal>> futureProvider, Provider4<AdRequestConfig2> requestConfigProvider, Provider4<Context> contextProvider, Provider4<ErrorLogEntry> errorLogProvider) {
        this.futureProvider = futureProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.contextProvider = contextProvider;
        this.errorLogProvider = errorLogProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per call, in argument order, and its result is passed
        // straight to the constructor.
        return new AsyncMapProvider(this.futureProvider.get(), this.requestConfigProvider.get(), this.contextProvider.get(), this.errorLogProvider.get());
    }
}
