/*
 * Map provider that, on each get, calls every contributing value provider and returns a fresh
 * unmodifiable map of their current values. newBuilder creates the builder that assembles the
 * provider map.
 */
package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads2.Preconditions.AdLogger;

public final class MapValueSupplier<K, V> extends ProviderMap<K, V, V> {
    public static <K, V> MapFactoryBuilder<K, V> newBuilder(int size) {
        return new MapFactoryBuilder(size, null);
    }

    static {
        InstanceProvider.of(Collections.emptyMap());
    }

    public MapValueSupplier(Map<K,Provider4<V>> contributingSuppliers, PlaceholderHolder placeholder) {
        super(contributingSuppliers);
    }

    /**
     * Builds an unmodifiable map whose keys keep the iteration order of the providers.
     */
    @Override
    public final Map<K, V> get() {
        int size = providers.size();
        // The capacity comes from AdLogger.calculateCapacity for the provider count, so filling
        // the map needs no rehash.
        Map<K,V> result = new LinkedHashMap<K,V>(AdLogger.calculateCapacity(size));

        for (Map.Entry<K, Provider4<V>> entry : providers.entrySet()) {
            // Each provider is called at get time, so values are never cached between calls.
            result.put(entry.getKey(), entry.getValue().get());
        }

        return Collections.unmodifiableMap(result);
    }
}
