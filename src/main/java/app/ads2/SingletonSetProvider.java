/*
 * Provider3 that, on each get, returns a one-element set holding a Binding of the provided Config
 * to Executors2.executor, after a non-null check.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Provider3 {
    public final Provider4<Config> config;

    public SingletonSetProvider(ServiceBinder qualifiers, Provider4<Config> config2) {
        this.config = config2;
    }

    @Override
    public final Object get() {
        // Config is fetched from its provider on every call, and Collections.singleton gives a set
        // that cannot be modified.
        Set set = Collections.singleton(new Binding<>(this.config.get(), Executors2.executor));
        Preconditions.AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
