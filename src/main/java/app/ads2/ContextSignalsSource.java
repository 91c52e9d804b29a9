/*
 * Each get call submits a new ContextSignalsTask on the given executor and returns that task's
 * future. Nothing is cached, so every call schedules fresh work.
 */
package app.ads2;

import android.content.Context;

public final class ContextSignalsSource implements Deliverable<ContextSignals> {
    public final Context context;
    public final ListeningExecutor executor;

    public ContextSignalsSource(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final ExecutableFuture<ContextSignals> get() {
        return executor.submitCallable(
                new ContextSignalsTask(this));
    }
}
