/*
 * A provider that yields a set of response-cache bindings: empty when no JSON object is supplied,
 * otherwise a single Binding of the cache with the executor.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ListenerSetProvider2 implements Provider3 {
    public final Provider4<ResponseCache> responseCacheProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<JSONObject> jsonProvider;

    public ListenerSetProvider2(Provider4<ResponseCache> responseCacheProvider, Provider4<Executor> executorProvider, Provider4<JSONObject> jsonProvider) {
        this.responseCacheProvider = responseCacheProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override public final Object get() {
        ResponseCache responseCache = this.responseCacheProvider.get();
        Executor executor = this.executorProvider.get();
        JSONObject optional = this.jsonProvider.get();
        // The JSON object is only tested for presence, never read. Both Collections sets are
        // immutable, and the cache and executor are fetched even when they go unused.
        Object listeners = (optional == null ? Collections.emptySet() : Collections.singleton(new Binding(responseCache, executor)));
        Preconditions.AdLogger.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) listeners;
    }
}
