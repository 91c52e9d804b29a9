package app.ads2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A small unmodifiable map keeping the order its entries were given in. */
public final class CompactMap<K, V> extends AbstractMap<K, V> {
    public final Map<K, V> entries;

    private CompactMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public static <K, V> CompactMap<K, V> singleton(K key, V value) {
        return of(key, value);
    }

    /** Keys and values alternate: key, value, key, value... */
    @SuppressWarnings("unchecked")
    public static <K, V> CompactMap<K, V> of(Object... keysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((K) Preconditions.checkNotNull(keysAndValues[i]), (V) Preconditions.checkNotNull(keysAndValues[i + 1]));
        }
        return new CompactMap<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
