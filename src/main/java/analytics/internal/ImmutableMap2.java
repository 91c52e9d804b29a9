/*
 * A map view backed by an ImmutableMap from keys to immutable value collections. asMap returns
 * that backing map itself.
 */
package analytics.internal;

import java.io.Serializable;
import java.util.Map;

public class ImmutableMap2<K, V> extends MapBase<K, V> implements Serializable {
    /**
     * Transient, so default Java serialization leaves it out.
     */
    public final transient ImmutableMap<K, ? extends ImmutableCollection<V>> map;

    public ImmutableMap2(ImmutableMap<K, ? extends ImmutableCollection<V>> immutableMap, int i) {
        this.map = immutableMap;
    }

    @Override // analytics.internal.MapBase
    public final Map asMap() {
        return this.map;
    }
}
