/*
 * Provider3 that builds a VideoActiveViewNotifier from four injected providers. It reads request
 * params, executor, context and error source, wraps context and params in an ActiveViewSource, and
 * passes the executor, that source and the error source to the notifier.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;
import app.ads2.Preconditions.ErrorSource;

import java.util.concurrent.Executor;

public final class ServiceFactory11 implements Provider3 {
    public final Provider4<AdRequestParams> adRequestParams;
    public final Provider4<Executor> executor;
    public final Provider4<Context> context;
    public final Provider4<ErrorSource> errorSource;

    public ServiceFactory11(Provider4<AdRequestParams> provider4, Provider4<Executor> provider42, Provider4<Context> provider43, Provider4<ErrorSource> provider44) {
        this.adRequestParams = provider4;
        this.executor = provider42;
        this.context = provider43;
        this.errorSource = provider44;
    }

    @Override
    public final Object get() {
        // All four providers are queried before anything is constructed.
        AdRequestParams adRequestParams2 = this.adRequestParams.get();
        Executor executor2 = this.executor.get();
        Context context2 = this.context.get();
        ErrorSource errorSource2 = this.errorSource.get();
        // A new notifier and ActiveViewSource are created on every get() call, and nothing is
        // cached here.
        VideoActiveViewNotifier videoActiveViewNotifier = new VideoActiveViewNotifier(executor2, new ActiveViewSource(context2, adRequestParams2), errorSource2);
        AdLogger.checkNotNull(videoActiveViewNotifier, "Cannot return null from a non-@Nullable @Provides method");
        return videoActiveViewNotifier;
    }
}
