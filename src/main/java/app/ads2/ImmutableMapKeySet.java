/*
 * Exposes a map's keys as a set, with no copy. Its list is the given key list, and lookups and
 * size go to the map.
 */
package app.ads2;

/** The key set of an ImmutableSmallMap, over the list of its keys. */
public final class ImmutableMapKeySet<K> extends ImmutableSet<K> {
  public final transient ImmutableMapBase<K, ?> map;
  public final transient ImmutableList<K> keys;

  public ImmutableMapKeySet(ImmutableMapBase<K, ?> map, ImmutableList<K> keys) {
    this.map = map;
    this.keys = keys;
  }

  @Override
  public UnmodifiableIterator<K> unmodifiableIterator() {
    // asImmutableList returns asList(), which is keys here, so iteration walks the key list in
    // order.
    return asImmutableList().typedListIterator();
  }

  @Override
  public ImmutableList<K> asList() {
    return keys;
  }

  @Override
  public boolean contains(Object object) {
    // A key counts as present only when the map returns a non-null value for it.
    return map.get(object) != null;
  }

  @Override
  public boolean isPartialView() {
    // Shares storage with the map, so copies must not keep this view.
    return true;
  }

  @Override
  public int size() {
    return map.size();
  }
}
