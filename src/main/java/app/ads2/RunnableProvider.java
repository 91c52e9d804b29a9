/*
 * Supplies the module's onComplete runnable, read at each get and passed through checkNotNull.
 */
package app.ads2;

public final class RunnableProvider implements Provider3 {
    public final ExecutorTask2 module;

    public RunnableProvider(ExecutorTask2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Runnable result = module.onComplete;
        Preconditions.AdLogger.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
