/*
 * Supplies an ExecutorResult asynchronously: each provide() call submits a new ContextCallable,
 * built around this provider and so able to reach its executor and context, and returns the future
 * from submitCallable.
 */
package app.ads2;

import android.content.Context;

public final class ContextExecutorProvider implements Deliverable<ExecutorResult> {
    public final ListeningExecutor executor;
    public final Context context;

    public ContextExecutorProvider(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override // app.ads2.Deliverable
    public final ExecutableFuture<ExecutorResult> provide() {
        ExecutableFuture<ExecutorResult> submitCallable;
        // A fresh callable is submitted on every call, so two provide() calls do the work twice
        // rather than sharing one future.
        submitCallable = this.executor.submitCallable(new ContextCallable(this));
        return submitCallable;
    }
}
