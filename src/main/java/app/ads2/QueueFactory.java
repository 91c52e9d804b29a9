/*
 * Builds a new LocationCollectorProvider on each get, combining a LocationProvider, a scheduled
 * executor, a debug flag and the ApplicationInfo, each read from its own provider.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class QueueFactory implements Provider3 {

    public final Provider4<LocationProvider> scopeProvider;
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<Boolean> debugProvider;
    public final Provider4<ApplicationInfo> appInfoProvider;

    @Override
    public final Object get() {
        // The debug Boolean is unboxed, so a provider that yields null throws NullPointerException
        // here.
        return new LocationCollectorProvider(scopeProvider.get(), executorProvider.get(),
                debugProvider.get().booleanValue(), appInfoProvider.get());
    }

    public QueueFactory(Provider4<LocationProvider> locationTaskConfigBuilderProvider, Provider4<ScheduledExecutorService> executorProvider, Provider4<Boolean> debugProvider, Provider4<ApplicationInfo> applicationInfoProvider) {
        this.scopeProvider = locationTaskConfigBuilderProvider;
        this.executorProvider = executorProvider;
        this.debugProvider = debugProvider;
        this.appInfoProvider = applicationInfoProvider;
    }
}
