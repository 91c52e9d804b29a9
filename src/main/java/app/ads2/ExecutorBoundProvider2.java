/*
 * Provider that pairs the current KeyHolder and Executor from two injected providers in a new
 * Binding on each get call.
 */
package app.ads2;


import java.util.concurrent.Executor;

public final class ExecutorBoundProvider2 implements Provider3 {
    public final Provider4<KeyHolder> keyHolderProvider;
    public final Provider4<Executor> executorProvider;

    @Override
    public final Object get() {
        KeyHolder key = this.keyHolderProvider.get();
        Executor executor = this.executorProvider.get();
        Binding bVar = new Binding(key, executor);
        // A Binding that was just constructed is never null, so this check always passes and get
        // never returns null.
        Preconditions.checkNotNull(bVar, "Cannot return null from a non-@Nullable @Provides method");
        return bVar;
    }

    public ExecutorBoundProvider2(Provider4<KeyHolder> keyHolderProvider, Provider4<Executor> executorProvider) {
        this.keyHolderProvider = keyHolderProvider;
        this.executorProvider = executorProvider;
    }
}
