/*
 * Delivers a value by applying StringToTaskFunction to the pending string future on the given
 * executor. The transform is requested again on every getValue call, always over the same source
 * future.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorTaskSource implements Deliverable<Object> {
    public final ExecutableFuture<String> valueProvider;
    public final Executor executor;

    @Override
    public final ExecutableFuture<Object> getValue() {
        return FutureUtils.transform(this.valueProvider, StringToTaskFunction.INSTANCE, this.executor);
    }

    public ExecutorTaskSource(ExecutableFuture<String> valueProvider, Executor executor) {
        this.valueProvider = valueProvider;
        this.executor = executor;
    }
}
