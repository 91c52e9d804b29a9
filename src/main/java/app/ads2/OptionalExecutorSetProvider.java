/*
 * Builds a set of at most one Binding pairing a cache with an executor, or an empty set when the
 * config provider yields null; get calls all three providers on every call.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;


public final class OptionalExecutorSetProvider implements Provider3 {
    public final Provider4<ResponseCache> cacheProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<JSONObject> configProvider;

    public OptionalExecutorSetProvider(Provider4<ResponseCache> cacheProvider, Provider4<Executor> executorProvider, Provider4<JSONObject> configProvider) {
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Cache and executor are fetched before the config test, so their providers run even when
        // the result is empty.
        ResponseCache cache = this.cacheProvider.get();
        Executor executor = this.executorProvider.get();
        Set bindings;
        // Without a config there is nothing to bind.
        if (this.configProvider.get() == null) {
            bindings = Collections.emptySet();
        } else {
            // The config value is only tested for null, never passed into the Binding.
            bindings = Collections.singleton(new Binding<>(cache, executor));
        }

        Preconditions.checkNotNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
        return (Set)bindings;
    }
}
