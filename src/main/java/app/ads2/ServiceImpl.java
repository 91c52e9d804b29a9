package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in (see the README): the SDK's click-signals service. Its native functions run in the
 * ad JavaScript engine (NativeJavascriptExecutor), which is not rebuilt here, so
 * getNativeFunction answers with a failed future; the click URL is still marked through the
 * ConfigStore (ClickUrlTask) and the signals are gated on the SDK version (SignalCallback).
 */
public final class ServiceImpl {
    public final Clock clock;
    public final Context clickConfig;
    public final ConfigStore clickHandler;
    public final SdkVersionInfo config;
    public final OptionalValue<NativeJavascriptExecutor> engine;
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;

    public ServiceImpl(Clock clock, Context context, ConfigStore configStore, SdkVersionInfo versionInfo,
            OptionalValue<NativeJavascriptExecutor> engine, ListeningExecutor executor, ScheduledExecutorService scheduler) {
        this.clock = clock;
        this.clickConfig = context;
        this.clickHandler = configStore;
        this.config = versionInfo;
        this.engine = engine;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public final ExecutableFuture<String> getNativeFunction(String name) {
        return FutureUtils.immediateFailedFuture(new IllegalStateException("No JavaScript engine for " + name));
    }

    public static void logError(Exception e) {
        Preconditions.AdLogger.logError("", e);
    }
}
