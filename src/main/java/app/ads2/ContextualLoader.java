/*
 * Creates ViewAdEvent futures for requests whose configuration has cache settings with an
 * endpoint, which is the condition that supports reports. create starts from an already completed
 * null future and chains ContextualLoadFunction onto it, so the load step is handed to the stored
 * executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Loads a ViewAdEvent contextually, returning a future.
 */
public final class ContextualLoader implements AdProvider<ViewAdEvent> {
    public final AdLoaderRequest clock;
    public final Context context;
    public final Request2 config;
    public final Executor executor;

    @Override
    public final ExecutableFuture<ViewAdEvent> create(LinkEvent requestInfo, AdConfiguration adConfig) {
        // Starting from an immediate future means the load function runs on the executor instead
        // of inline in create.
        return Futures.transformAsync(
                JsonUtil.FutureHelper.immediateFuture(null),
                new ContextualLoadFunction(this, requestInfo, adConfig),
                this.executor);
    }

    @Override
    public final boolean supports(LinkEvent requestInfo, AdConfiguration adConfig) {
        CacheSettings cacheSettings = adConfig.cacheSettings;
        // Returns false when either the settings or their endpoint is null; for example, settings
        // with a null endpoint are not supported.
        return (cacheSettings == null || cacheSettings.endpoint == null) ? false : true;
    }

    public ContextualLoader(Request2 config, Context context, Executor executor, AdLoaderRequest clock) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.clock = clock;
    }
}
