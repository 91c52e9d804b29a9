package app.ads2;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Future;

import app.runtime.ServiceLocator;

/**
 * Asks the ads resource cache service for a span off the calling thread, so that the caller can
 * wait for it with a timeout. A span the cache doesn't hold fails the future.
 */
public final class CacheConnector {
    public final Context context;

    public CacheConnector(Context context) {
        this.context = context;
    }

    public Future<CacheConnection> connect(CacheSpan span) {
        CacheServiceConnector cache = ServiceLocator.INSTANCE.tokenProvider;
        cache.init(this.context);
        return Executors2.executor.submit(() -> {
            ParcelableFileHolder result = cache.executeRequest(span);
            if (!result.hasFileDescriptor()) {
                throw new IOException("Not in the cache: " + span.url);
            }
            return new CacheConnection(result.isCompressed(), result.isHasData(), result.isStreamable(), result.getSize(), result.openStream());
        });
    }
}
