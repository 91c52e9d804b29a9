/*
 * Creates a LocationSupplier from five injected providers and asks each provider for its value on
 * every get call. Each call therefore yields a new supplier built from whatever the providers
 * return at that moment. The static create method is equivalent to calling the constructor.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

import ads.internal.AdServiceHandle;

public final class CoreServicesFactory implements Provider3 {
    public final Provider4<LocationProvider> clockProvider;
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<AdServiceHandle> configProvider;
    public final Provider4<ApplicationInfo> appInfoProvider;
    public final Provider4<AdRequestConfig2> loggerProvider;

    public CoreServicesFactory(Provider4<LocationProvider> c, Provider4<ScheduledExecutorService> e, Provider4<AdServiceHandle> cfg, Provider4<ApplicationInfo> ai, Provider4<AdRequestConfig2> lg) {
        clockProvider = c; executorProvider = e; configProvider = cfg; appInfoProvider = ai; loggerProvider = lg;
    }

    /**
     * Factory-style entry point that adds no checks or caching.
     */
    public static CoreServicesFactory create(Provider4<LocationProvider> c, Provider4<ScheduledExecutorService> e, Provider4<AdServiceHandle> cfg, Provider4<ApplicationInfo> ai, Provider4<AdRequestConfig2> lg) {
        return new CoreServicesFactory(c, e, cfg, ai, lg);
    }

    @Override
    public final Object get() {
        LocationProvider c = clockProvider.get();
        ScheduledExecutorService e = executorProvider.get();
        AdServiceHandle cfg = configProvider.get();
        ApplicationInfo ai = appInfoProvider.get();
        AdRequestConfig2 lg = loggerProvider.get();
        return new LocationSupplier(c, e, cfg, ai, lg);
    }
}
