/*
 * Builds a new ServiceImpl on each get call by taking one value from each of seven injected
 * providers. These supply a clock, context, config store, SDK version info, optional JavaScript
 * executor, listening executor and scheduled executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides {@link ServiceImpl} instances.
 */
public final class ServiceFactory7 implements Provider3 {
    public final Provider4<Clock> config;
    public final Provider4<Context> context;
    public final Provider4<ConfigStore> storage;
    public final Provider4<SdkVersionInfo> analytics;
    public final Provider4<OptionalValue<NativeJavascriptExecutor>> settings;
    public final Provider4<ListeningExecutor> environment;
    public final Provider4<ScheduledExecutorService> executor;

    public ServiceFactory7(
            Provider4<Clock> config,
            Provider4<Context> context,
            Provider4<ConfigStore> storage,
            Provider4<SdkVersionInfo> analytics,
            Provider4<OptionalValue<NativeJavascriptExecutor>> settings,
            Provider4<ListeningExecutor> environment,
            Provider4<ScheduledExecutorService> executor) {
        this.config = config;
        this.context = context;
        this.storage = storage;
        this.analytics = analytics;
        this.settings = settings;
        this.environment = environment;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments from left to right, so the providers are called in field order,
        // from config to executor. Any side effects of those calls happen in that order. Each call
        // produces a separate ServiceImpl, with no caching here.
        return new ServiceImpl(
                config.get(),
                context.get(),
                storage.get(),
                analytics.get(),
                settings.get(),
                environment.get(),
                executor.get());
    }
}
