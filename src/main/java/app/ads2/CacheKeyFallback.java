/*
 * Recovers from a failed cache-key lookup. It logs the error, builds a legacy result on the owning
 * task, stores the pair as the task's resultCallback and returns that same pair. An input that is
 * not an ErrorWithCode fails the cast.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyFallback implements Converter3 {
    public final ResultLoaderTask task;

    @NullableDecl
    @Override
    public final Object convert(@NullableDecl Object toConvert) {
        AdLogger.logError("", (ErrorWithCode) toConvert);
        Preconditions.AdLogger.warn("Failed to get a cache key, reverting to legacy flow.");
        ResultLoaderTask task = this.task;
        task.resultCallback = new AdResponsePair(null, task.buildLegacyResult(), null);
        return this.task.resultCallback;
    }

    public CacheKeyFallback(ResultLoaderTask task) {
        this.task = task;
    }
}
