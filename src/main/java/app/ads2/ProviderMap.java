/*
 * Base for providers that yield a map built from a keyed map of providers.
 */
package app.ads2;

import java.util.Collections;
import java.util.Map;

public abstract class ProviderMap<K, V, V2> implements Provider3<Map<K, V2>> {
    public final Map<K, Provider4<V>> providers;

    public ProviderMap(Map<K, Provider4<V>> map) {
        // Wraps the map in a read-only view, so later changes to the passed map still show
        // through.
        this.providers = Collections.unmodifiableMap(map);
    }
}
