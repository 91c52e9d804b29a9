/*
 * Provider that combines the current handler and executor into a new Binding on each get call.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class AdapterProvider implements Provider3 {



    public final Provider4<AdHandler> handler;
    public final Provider4<Executor> executor;

    public AdapterProvider(AdResponseHolder holder, Provider4<AdHandler> handler, Provider4<Executor> executor) {
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        AdHandler obj = handler.get();

        Executor exe = executor.get();

        Binding binding = new Binding<>(obj, exe);

        // Checks the provider rule that get never returns null; the message names that rule.
        AdLogger.checkNotNull(
                binding,
                "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
