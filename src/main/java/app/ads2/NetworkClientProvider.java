/*
 * Factory for NetworkStateTracker: each get() reads the context, SignalSettings, AdTimer and
 * CacheStore providers and passes the four values to a new tracker.
 */
package app.ads2;

import android.content.Context;

public final class NetworkClientProvider implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<SignalSettings> configProvider;
    public final Provider4<AdTimer> storeProvider;
    public final Provider4<CacheStore> cacheProvider;

    public NetworkClientProvider(Provider4<Context> provider, Provider4<SignalSettings> provider2, Provider4<AdTimer> provider3, Provider4<CacheStore> provider4) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.storeProvider = provider3;
        this.cacheProvider = provider4;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor parameter order, and a fresh tracker is built on
        // every call.
        return new NetworkStateTracker(this.contextProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.cacheProvider.get());
    }
}
