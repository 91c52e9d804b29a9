/*
 * Immutable step in a chain of futures bound to a FutureChain. Each transform, timeout or catching
 * call wraps the current future and returns a new ChainedFuture that carries over the same config,
 * key value, name, source and dependencies. buildFuture ends the chain: it wraps the result in a
 * ForwardingFuture, registers it with the chain's TaskListener, and hooks listeners onto the
 * source and the wrapper on the direct executor. complete then passes that wrapper back to the
 * config to start the next chain.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.ads2.Preconditions;

public final class ChainedFuture<O> {
    public final ExecutableFuture<O> future;
    public final List<ExecutableFuture<?>> dependencies;
    public final ExecutableFuture<?> source;
    public final String name;
    public final Object value;
    public final FutureChain config;

    /**
     * Leaves the name null, so buildFuture later falls back to the TaskKey name taken from state.
     */
    public ChainedFuture(FutureChain context, Object state, ExecutableFuture<?> source, List<ExecutableFuture<?>> dependencies, ExecutableFuture<O> future) {
        this(context, state, null, source, dependencies, future);
    }

    public ChainedFuture(FutureChain config, Object value, String name, ExecutableFuture<?> source, List<ExecutableFuture<?>> dependencies, ExecutableFuture<O> future) {
        this.config = config;
        this.value = value;
        this.name = name;
        this.source = source;
        this.dependencies = dependencies;
        this.future = future;
    }

    /**
     * When name is null, value must be a TaskKey or the cast fails. The wrapper is tracked before
     * any listener is added, and both listeners run on the direct executor, on whatever thread
     * completes the source or the wrapper.
     */
    public final ForwardingFuture buildFuture() {
        Object value = this.value;
        String key = this.name;
        // Without an explicit name the task key's name is used.
        if (key == null) {
            if (this.config == null) {
                throw null;
            }
            key = ((TaskKey) value).name;
        }
        ForwardingFuture wrapper = new ForwardingFuture<>(value, key, this.future);
        TaskListener tracker = this.config.transformer;
        tracker.track(wrapper);
        this.source.addListener(new DispatchRunnable2(this, wrapper), Executors2.directExecutor);
        RequestCallback callback = new RequestCallback(this, wrapper);
        wrapper.addListener(new FutureCallbackTask(wrapper, callback), Executors2.directExecutor);
        return wrapper;
    }

    /**
     * The function is adapted by ChainedResultFunction and runs on the direct executor rather than
     * on the chain's executor.
     */
    public final <O2> ChainedFuture<O2> chainFuture(ExecutableFuture<O2> function) {
        ChainedResultFunction dispatcher = new ChainedResultFunction(function);
        return transform(dispatcher, Executors2.directExecutor);
    }

    /**
     * Uses the chain's configured executor, unlike chainFuture.
     */
    public final <O2> ChainedFuture<O2> transform(AdResponseTransformer<O, O2> function) {
        return transform(function, this.config.executor);
    }

    public final <O2> ChainedFuture<O2> transform(AdResponseTransformer<O, O2> function, Executor executor) {
        ExecutableFuture result = FutureUtils.transform(this.future, function, executor);
        return new ChainedFuture(this.config, this.value, this.name, this.source, this.dependencies, result);
    }

    public final <O2> ChainedFuture<O2> transformAsync(ThrowingFunction<O, O2> f) {
        FunctionAdapter adapter = new FunctionAdapter(f);
        return transform(adapter, this.config.executor);
    }

    /**
     * Builds and registers the wrapper first, so the next chain starts from a future that is
     * already tracked.
     */
    public final ChainedFuture complete(Object value) {
        ForwardingFuture task = buildFuture();
        return this.config.chainFuture(value, task);
    }

    /**
     * The timeout is scheduled on the chain's scheduler, and the new step keeps every other field.
     */
    public final ChainedFuture<O> withTimeout(long duration, TimeUnit unit) {
        ExecutableFuture result = FutureUtils.withTimeout(this.future, duration, unit, this.config.scheduler);
        return new ChainedFuture(this.config, this.value, this.name, this.source, this.dependencies, result);
    }

    /**
     * Only failures of type clazz are handled by function; other failures pass through to the
     * returned step.
     */
    public final <T extends Throwable> ChainedFuture<O> catching(Class<T> clazz, AdResponseTransformer<T, O> function) {
        ExecutableFuture result = FutureUtils.catching(this.future, clazz, function, this.config.executor);
        return new ChainedFuture(this.config, this.value, this.name, this.source, this.dependencies, result);
    }
}
