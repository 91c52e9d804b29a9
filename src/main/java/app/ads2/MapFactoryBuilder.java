/*
 * Collects key-to-provider pairs in insertion order and builds a MapValueSupplier over the
 * collected map.
 */
package app.ads2;

import java.util.LinkedHashMap;

public final class MapFactoryBuilder<K, V> {
     public final LinkedHashMap entries;

     public MapFactoryBuilder(int size, PlaceholderHolder placeholderHolder2) {
          this.entries = new LinkedHashMap<>(Preconditions.AdLogger.calculateCapacity(size));
     }

     public final MapFactoryBuilder put(Object key, Provider4 suppliedValue) {
          LinkedHashMap entries2 = this.entries;
          // The key and the provider both go through checkNotNull before being stored. A repeated
          // key replaces the earlier provider but keeps its first place in the LinkedHashMap
          // order.
          Preconditions.AdLogger.checkNotNull(key, "key");
          Preconditions.AdLogger.checkNotNull(suppliedValue, "provider");
          entries2.put(key, suppliedValue);
          return this;
     }

     public final MapValueSupplier build() {
          return new MapValueSupplier<>(this.entries, null);
     }
}
