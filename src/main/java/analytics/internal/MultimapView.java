/*
 * Exposes a map view from each key to the collection of its values.
 */
package analytics.internal;

import java.util.Collection;
import java.util.Map;

public interface MultimapView<K, V> {
    Map<K, Collection<V>> asMap();
}
