package app.ads2;

import android.view.View;
import java.util.concurrent.Executor;

public final class ExecutorConfigFactory implements Provider3 {
    public final Provider4 contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4 scheduledExecutorProvider;
    public final Provider4<SessionInfo> sessionInfoProvider;
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 executorOptionsProvider;
    public final Provider4<RequestConfig> requestConfigProvider;
    public final Provider4<View> nativeView;
    public final Provider4 taskQueueProvider;
    public final Provider4 executorLimitsProvider;
    public final Provider4 errorReporterProvider;

    public ExecutorConfigFactory(Provider4 contextProvider, Provider4<Executor> executorProvider, Provider4 scheduledExecutorProvider, Provider4<SessionInfo> sessionInfoProvider, Provider4<CacheProvider> viewModelProvider, Provider4 executorOptionsProvider, Provider4<RequestConfig> requestConfigProvider, Provider4<View> nativeView, Provider4 taskQueueProvider, Provider4 executorLimitsProvider, Provider4 errorReporterProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.viewModelProvider = viewModelProvider;
        this.executorOptionsProvider = executorOptionsProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.nativeView = nativeView;
        this.taskQueueProvider = taskQueueProvider;
        this.executorLimitsProvider = executorLimitsProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public final Object get() {
        // ExecutorConfig's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ExecutorConfig is not built from these bindings");
    }

    public static ExecutorConfigFactory create(Provider4 contextProvider, Provider4<Executor> executorProvider, Provider4 scheduledExecutorProvider, Provider4<SessionInfo> sessionInfoProvider, Provider4<CacheProvider> viewModelProvider, Provider4 executorOptionsProvider, Provider4<RequestConfig> requestConfigProvider, Provider4<View> nativeView, Provider4 taskQueueProvider, Provider4 executorLimitsProvider, Provider4 errorReporterProvider) {
        return new ExecutorConfigFactory(contextProvider, executorProvider, scheduledExecutorProvider, sessionInfoProvider, viewModelProvider, executorOptionsProvider, requestConfigProvider, nativeView, taskQueueProvider, executorLimitsProvider, errorReporterProvider);
    }
}
