/*
 * Delivers DeferredInfo by giving a DeferredInfoCallable bound to this provider to the AdSettings
 * factory and returning the future it creates. The callable receives this object, so the stored
 * scheduler and context are reachable through it.
 */
package app.ads2;

import android.content.Context;

public final class DeferredProvider implements Deliverable<DeferredInfo> {
    public JsonInfoProvider scheduler;

    public AdSettings lazyFactory;
    public Context appContext;

    @Override
    public ExecutableFuture<DeferredInfo> deliver() {
        DeferredInfoCallable fallback = new DeferredInfoCallable(this);
        return lazyFactory.create(fallback);
    }

    public DeferredProvider(JsonInfoProvider scheduler, AdSettings lazyFactory, Context appContext) {
        this.scheduler = scheduler;
        this.lazyFactory = lazyFactory;
        this.appContext = appContext;
    }
}
