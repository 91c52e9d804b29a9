package app.ads2;

import java.util.AbstractMap;
import java.util.Map;

/** The entries of an ImmutableEntrySet as a list; each get makes the entry from the key/value array. */
public final class SetBackedList<K, V> extends ImmutableList<Map.Entry<K, V>> {
  public final transient ImmutableEntrySet<K, V> set;

  public SetBackedList(ImmutableEntrySet<K, V> set) {
    this.set = set;
  }

  @Override
  public Map.Entry<K, V> get(int index) {
    Preconditions.checkIndex(index, set.size);
    return new AbstractMap.SimpleImmutableEntry<>((K) set.entries[2 * index], (V) set.entries[2 * index + 1]);
  }

  @Override
  public int size() {
    return set.size;
  }

  @Override
  public boolean isPartialView() {
    return true;
  }
}
