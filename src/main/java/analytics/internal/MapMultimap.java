package analytics.internal;

import java.util.Collection;
import java.util.Map;

/**
 * A multimap kept as a map from each key to the collection of its values.
 */
public class MapMultimap<K, V> extends AbstractMapEntry<K, V> {
    public final Map<K, Collection<V>> map;

    public MapMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return map;
    }
}
