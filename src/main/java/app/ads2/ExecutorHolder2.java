/*
 * Pairs an Executor with an AssetJsonLoader in one holder whose fields cannot be reassigned.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {
    public final Executor executor;
    public final AssetJsonLoader listener;

    public ExecutorHolder2(Executor executor, AssetJsonLoader assetJsonLoader) {
        this.executor = executor;
        this.listener = assetJsonLoader;
    }
}
