/*
 * Wraps a map-entry iterator so entries whose value is a LazyHolder2 come back as LazyEntry views,
 * and other entries pass through unchanged. remove acts on the underlying iterator.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class MapEntryIterator<K> implements Iterator {

  public Iterator<Map.Entry<K, Object>> entries;

  public MapEntryIterator(Iterator<Map.Entry<K, Object>> entries) {
    this.entries = entries;
  }

  @Override
  public final boolean hasNext() {
    return entries.hasNext();
  }

  @Override
  public final Object next() {
    Map.Entry<K, Object> entry = entries.next();
    return (entry.getValue() instanceof LazyHolder2)
        ? new LazyEntry<K>(entry, null)
        : entry;
  }

  @Override
  public final void remove() {
    entries.remove();
  }
}
