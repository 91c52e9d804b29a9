package app.ads2;

import app.runtime.ServiceLocator;

import java.util.concurrent.Callable;

public final class PublishTask implements Callable {

    public final CacheDataSource task;

    public PublishTask(CacheDataSource aspectTokenProvider) {
        this.task = aspectTokenProvider;
    }

    /**
     * Fetches a token for the cache span of the wrapped source; a null source throws
     * NullPointerException.
     */
    @Override
    public final Object call() {
        CacheDataSource task = this.task;
        if (task != null) {
            return ServiceLocator.INSTANCE.tokenProvider.getToken(task.cacheSpan);
        }
        throw null;
    }
}
