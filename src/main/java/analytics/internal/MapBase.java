package analytics.internal;

import java.util.Collection;
import java.util.Map;

/**
 * A multimap shown as a map from each key to its values; equal when the maps are.
 */
public abstract class MapBase<K, V> implements MultimapView<K, V> {

    @Override
    public abstract Map asMap();

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof MultimapView && asMap().equals(((MultimapView<?, ?>) o).asMap());
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public String toString() {
        return asMap().toString();
    }
}
