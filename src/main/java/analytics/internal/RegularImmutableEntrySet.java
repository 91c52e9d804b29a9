/*
 * Presents a map's entries as an immutable set whose size is the count given by the caller.
 * Iteration and copyInto delegate to values(), and createList wraps the set in an EntryList.
 * Membership is decided by a lookup in the map, not by scanning the entries array.
 */
package analytics.internal;

import java.util.Iterator;
import app.ads2.UnmodifiableIterator;
import java.util.Map;

public final class RegularImmutableEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
  public final transient ImmutableMap<K, V> map;
  public final transient Object[] entries;
  public final transient int count;

  @Override
  public final UnmodifiableIterator<Map.Entry<K, V>> createIterator() {
    return values().unmodifiableIterator();
  }

  public RegularImmutableEntrySet(ImmutableMap<K, V> map, Object[] entries, int count) {
    this.map = map;
    this.entries = entries;
    this.count = count;
  }

  @Override
  public final ImmutableList<Map.Entry<K, V>> createList() {
    return new EntryList(this);
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry matches only if its value is non-null and equals map.get(key); for example, (k,
      // null) is never contained, and the map lookup is skipped for it.
      return value != null && value.equals(map.get(key));
    }
    return false;
  }

  @Override
  public final int copyInto(Object[] dst, int offset) {
    return values().copyInto(dst, offset);
  }

  @Override
  public final Iterator iterator() {
    return createIterator();
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }
}
