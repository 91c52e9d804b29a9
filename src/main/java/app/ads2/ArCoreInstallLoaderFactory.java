package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ArCoreInstallLoaderFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutorServiceProvider;
    public final Provider4<Executor> executorProvider;

    public ArCoreInstallLoaderFactory(Provider4<Context> contextProvider, Provider4<ScheduledExecutorService> scheduledExecutorServiceProvider, Provider4<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ArCoreInstallLoader(contextProvider.get(), scheduledExecutorServiceProvider.get(), executorProvider.get());
    }
}
