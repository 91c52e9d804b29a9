package app.ads2;

import app.ads2.Preconditions.ErrorSource;
import java.util.concurrent.ScheduledExecutorService;

public final class SettingsProvider2 implements Provider3 {
    public final Provider4<ScheduledExecutorService> scheduledExecutorServiceProvider;
    public final Provider4<ErrorSource> errorSourceProvider;

    public SettingsProvider2(Provider4<ScheduledExecutorService> scheduledExecutorServiceProvider, Provider4<ErrorSource> errorSourceProvider) {
        this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        // SettingsProvider's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SettingsProvider is not built from these bindings");
    }
}
