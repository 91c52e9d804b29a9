/*
 * Delivers audio settings asynchronously. Each deliver call submits a new DeferredContextTask,
 * built around this loader and its context, to the executor and returns that task's future.
 */
package app.ads2;

import android.content.Context;

public final class DeferredContextLoader implements Deliverable<AudioSettingsBundle> {
    public final Context context;
    public final ListeningExecutor executor;

    public DeferredContextLoader(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ExecutableFuture<AudioSettingsBundle> deliver() {
        return this.executor.submitCallable(new DeferredContextTask(this));
    }
}
