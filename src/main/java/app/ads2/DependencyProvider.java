/*
 * Factory for DependencyGraph objects. It holds six providers, and on each get() it asks every one
 * of them for a value and passes the six results to a new DependencyGraph in constructor order, so
 * no graph is cached between calls.
 */
package app.ads2;

import android.content.Context;

public final class DependencyProvider implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Settings> settingsProvider;
    public final Provider4<Clock> clockProvider;
    public final Provider4<LinkEvent> parserProvider;
    public final Provider4<AdConfiguration> networkProvider;
    public final Provider4<Storage> storageProvider;

    public DependencyProvider(Provider4<Context> provider, Provider4<Settings> provider2, Provider4<Clock> provider3, Provider4<LinkEvent> provider4, Provider4<AdConfiguration> provider5, Provider4<Storage> provider6) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.clockProvider = provider3;
        this.parserProvider = provider4;
        this.networkProvider = provider5;
        this.storageProvider = provider6;
    }

    /**
     * Static factory equivalent to the constructor; its argument order must match the field order.
     */
    public static DependencyProvider create(Provider4<Context> provider, Provider4<Settings> provider2, Provider4<Clock> provider3, Provider4<LinkEvent> provider4, Provider4<AdConfiguration> provider5, Provider4<Storage> provider6) {
        return new DependencyProvider(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // The providers are queried left to right on each call, so a provider that creates objects
        // yields a fresh value every time.
        return new DependencyGraph(this.contextProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), this.parserProvider.get(), this.networkProvider.get(), this.storageProvider.get());
    }
}
