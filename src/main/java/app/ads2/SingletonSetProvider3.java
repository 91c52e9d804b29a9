/*
 * Provider that returns a one-element set binding the injected adapter to the shared Executors2
 * executor. It makes a new set and binding on every get and checks the result non-null under the
 * @Provides contract.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

import app.ads2.Preconditions.AdLogger;

public final class SingletonSetProvider3 implements Provider3 {
    public final Provider4<CallbackAdapter2> adapterProvider;

    @Override
    public final Object get() {
        CallbackAdapter2 adapter = adapterProvider.get();
        ListeningExecutor executor = Executors2.executor;
        Set set = Collections.singleton(new Binding<>(adapter, executor));
        AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }

    public SingletonSetProvider3(Provider4<CallbackAdapter2> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }
}
