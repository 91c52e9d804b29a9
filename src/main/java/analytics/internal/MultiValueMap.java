/*
 * Holds a map from each key to a collection of values.
 */
package analytics.internal;

import java.util.Collection;
import java.util.Map;

public class MultiValueMap<K, V> {
    public Map<K, Collection<V>> multiMap = new HashMultiValueStore<>();
}
