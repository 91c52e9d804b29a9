/*
 * Read-only Map base whose views rest on an ImmutableSmallMap subclass: of() checks each key and
 * value for null and packs them into an alternating key/value array, and entrySet, keySet and
 * values build views over that array on first call and cache them. Lookups and comparisons derive
 * from get and the entry set, and every mutator throws UnsupportedOperationException.
 */
package app.ads2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableMapBase<K, V> implements Serializable, Map<K, V> {
  /**
   * The three view caches are transient, so after deserialization they start null and are rebuilt
   * by their getters on first use.
   */
  public transient ImmutableSet<K> keySet;
  public transient ImmutableSet<Map.Entry<K, V>> entrySet;
  public transient ImmutableCollection<V> values;

  public static <K, V> ImmutableMapBase<K, V> of(K k1, V v1) {
    Preconditions.AdLogger.checkEntryNotNull(k1, v1);
    return ImmutableSmallMap.fromEntryArray(1, new Object[] { k1, v1 });
  }

  public static <K, V> ImmutableMapBase<K, V> of(
     K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    Preconditions.AdLogger.checkEntryNotNull(k1, v1);
    Preconditions.AdLogger.checkEntryNotNull(k2, v2);
    Preconditions.AdLogger.checkEntryNotNull(k3, v3);
    Preconditions.AdLogger.checkEntryNotNull(k4, v4);
    return ImmutableSmallMap.fromEntryArray(4, new Object[] { k1, v1, k2, v2, k3, v3, k4, v4 }); }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    ImmutableSet<Map.Entry<K, V>> result = entrySet;
    if (result == null) {
      // The cast requires every concrete subclass to be an ImmutableSmallMap; each view is built
      // from its entries array and entryCount.
      ImmutableSmallMap smallMap = (ImmutableSmallMap) this;
      return entrySet = new ImmutableEntrySet<>(smallMap, smallMap.entries, smallMap.entryCount);
    }
    return result;
  }

  @Override
  public Set<K> keySet() {
    ImmutableSet<K> result = keySet;
    if (result == null) {
      ImmutableSmallMap smallMap = (ImmutableSmallMap) this;
      // offset 0 reads the keys out of the alternating key/value array
      ImmutableMapSlice keys = new ImmutableMapSlice(smallMap.entries, 0, smallMap.entryCount);
      return keySet = new ImmutableMapKeySet<>(smallMap, keys);
    }
    return result;
  }

  @Override
  public Collection<V> values() {
    ImmutableCollection<V> result = values;
    if (result == null) {
      ImmutableSmallMap smallMap = (ImmutableSmallMap) this;
      // offset 1 reads the values out of the alternating key/value array
      return values = (ImmutableCollection<V>) new ImmutableMapSlice(smallMap.entries, 1, smallMap.entryCount);
    }
    return result;
  }

  @Override
  public boolean containsKey(@NullableDecl Object key) {
    // Relies on get returning null only for absent keys, the entries having been checked for null
    // when the map was made.
    return get(key) != null;
  }

  @Override
  public boolean containsValue(@NullableDecl Object value) {
    return values().contains(value);
  }

  @Override
  public abstract V get(@NullableDecl Object key);

  @Override
  public final V getOrDefault(@NullableDecl Object key, @NullableDecl V defaultValue) {
    V result = get(key);
    return (result != null) ? result : defaultValue;
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof Map) {
      Map<?, ?> that = (Map<?, ?>) object;
      // Equality compares entry sets, so this map equals any Map holding the same key/value pairs,
      // whatever its implementation or iteration order.
      return this.entrySet().equals(that.entrySet());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hashing the entry set keeps hashCode consistent with equals across Map implementations.
    return entrySet().hashCode();
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public String toString() {
    int size = size();
    Preconditions.AdLogger.checkNonNegative(size, "size");
    // Capacity is eight characters per entry, capped at 2^30: five entries reserve 40, and
    // shifting a long keeps a huge size from overflowing before the cap applies.
    StringBuilder result = new StringBuilder((int) Math.min((long) size << 3, 1073741824L))
        .append('{');
    boolean first = true;
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!first) {
        result.append(", ");
      }
      first = false;
      result.append(entry.getKey()).append('=').append(entry.getValue());
    }
    return result.append('}').toString();
  }

  @Override
  @Deprecated
  public final V put(K k, V v) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final V remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
