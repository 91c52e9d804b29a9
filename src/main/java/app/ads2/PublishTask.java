package app.ads2;

import app.runtime.ServiceLocator;

import java.util.concurrent.Callable;

public final class PublishTask implements Callable {

    public final CacheDataSource task;

    public PublishTask(CacheDataSource aspectTokenProvider) {
        this.task = aspectTokenProvider;
    }

    /**
     * Asks the cache service for the length of the wrapped source's cache span; a null source throws
     * NullPointerException.
     */
    @Override
    public final Object call() {
        CacheDataSource task = this.task;
        if (task != null) {
            return ServiceLocator.INSTANCE.tokenProvider.queryRemoteSize(task.cacheSpan);
        }
        throw null;
    }
}
