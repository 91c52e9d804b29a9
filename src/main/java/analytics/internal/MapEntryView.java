/*
 * A live Map.Entry over one key of a HashMultiValueStore. It keeps a cached slot index into the
 * store's parallel key and value arrays and checks that index again before each use. When the
 * store has switched to a delegate Map, reads and writes go to that map.
 */
package analytics.internal;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.ads2.Preconditions;

public final class MapEntryView extends AbstractEntry {
  @NullableDecl public final Object key;
  public final HashMultiValueStore map;
  public int index;

  public MapEntryView(HashMultiValueStore map, int index) {
    super();
    this.map = map;
    this.key = map.keys[index];
    this.index = index;
  }

  /**
   * Called whenever the caller may have changed index of the entry corresponding to {@code key}.
   */
  public final void refreshIndex() {
    // The cached index is used only while it is in range and still holds this key; otherwise it is
    // looked up again, and -1 means the key is gone.
    if (index == -1
        || index >= map.size()
        || !Preconditions.equal(key, map.keys[index])) {
      index = HashMultiValueStore.indexOf(map, key);
    }
  }

  @Override
  @NullableDecl
  public final Object getKey() {
    return key;
  }

  @Override
  @NullableDecl
  public final Object getValue() {
    Map delegate = map.delegateOrNull();
    // Once the store has a delegate, its arrays are no longer read.
    if (delegate != null) {
      return delegate.get(key);
    }

    refreshIndex();
    // Gives null for a key that has been removed.
    return (index == -1) ? null : map.values[index];
  }

  @Override
  public final Object setValue(Object value) {
    Map delegate = map.delegateOrNull();
    if (delegate != null) {
      return delegate.put(key, value);
    }

    refreshIndex();
    // A removed key is put back through the store and null is returned, as Map.put does for a new
    // key.
    if (index == -1) {
      map.put(key, value);
      return null;
    } else {
      Object oldValue = map.values[index];
      map.values[index] = value;
      return oldValue;
    }
  }
}
