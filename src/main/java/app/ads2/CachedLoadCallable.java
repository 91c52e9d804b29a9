/*
 * Loads a PlayerConfig for one context, reusing the request stored in the shared ContextCache
 * while it is still fresh. Either way, it writes the newly loaded result back into that cache.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CachedLoadCallable implements Callable {
    public final ContextCache cache;
    public final Context context;

    @Override
    public Object call() throws Exception {
        PlayerConfig cached;
        AdRequestRecord request = this.cache.cache.get(this.context);
        boolean isExpired = true;
        if (request != null) {
            long l = request.timestamp;
            // The record stays fresh while timestamp plus expiry is at least now. With timestamp
            // 1000, expiry 500 and now 1500 it is reused; at 1501 it is not.
            if (((Long) DeviceInfoCacheConfig.deviceInfoCacheExpiryMs.get()).longValue() + l >= app.runtime.ServiceLocator.INSTANCE.prefsStore.currentTimeMillis()) {
                isExpired = false;
            }
            if (!isExpired) {
                cached = new PlayerConfigLoader(this.context, request.request).load();
                this.cache.cache.put(this.context, new AdRequestRecord(cached));
                return cached;
            }
        }
        cached = new PlayerConfigLoader(this.context).load();
        this.cache.cache.put(this.context, new AdRequestRecord(cached));
        return cached;
    }

    public CachedLoadCallable(ContextCache contextCache, Context context) {
        this.cache = contextCache;
        this.context = context;
    }
}
