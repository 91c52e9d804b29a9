/*
 * Returns a new TaskChain built from the SIGNALS and RENDERER keys on every get; checkNotNull
 * guards the provider contract.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

/**
 * Provider for the {@link TaskChain}.
 */
public final class SignalsAdapterProvider implements Provider3 {

    @Override
    public final Object get() {
        TaskChain chain = new TaskChain("", TaskKey.SIGNALS, TaskKey.RENDERER);
        AdLogger.checkNotNull(chain, "Cannot return null from a non-@Nullable @Provides method");
        return chain;
    }

}
