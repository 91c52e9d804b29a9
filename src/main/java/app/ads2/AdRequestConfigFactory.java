package app.ads2;

import ads.internal.AdServiceHandle;
import android.content.pm.ApplicationInfo;
import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestConfigFactory implements Provider3 {
    public final Provider4 packageSource;
    public final Provider4<ScheduledExecutorService> scheduledExecutor;
    public final Provider4<AdServiceHandle> formatProvider;
    public final Provider4<ApplicationInfo> appInfoProvider;
    public final Provider4<AdRequestConfig2> networkProvider;

    public AdRequestConfigFactory(Provider4 packageSource, Provider4<ScheduledExecutorService> scheduledExecutor, Provider4<AdServiceHandle> formatProvider, Provider4<ApplicationInfo> appInfoProvider, Provider4<AdRequestConfig2> networkProvider) {
        this.packageSource = packageSource;
        this.scheduledExecutor = scheduledExecutor;
        this.formatProvider = formatProvider;
        this.appInfoProvider = appInfoProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        return new LocationSupplier((LocationProvider) packageSource.get(), scheduledExecutor.get(), formatProvider.get(), appInfoProvider.get(), networkProvider.get());
    }

    public static AdRequestConfigFactory create(Provider4 packageSource, Provider4<ScheduledExecutorService> scheduledExecutor, Provider4<AdServiceHandle> formatProvider, Provider4<ApplicationInfo> appInfoProvider, Provider4<AdRequestConfig2> networkProvider) {
        return new AdRequestConfigFactory(packageSource, scheduledExecutor, formatProvider, appInfoProvider, networkProvider);
    }
}
