/*
 * Insertion-ordered map that refuses null keys and values. Once mutable is false, every write
 * throws UnsupportedOperationException. hashCode hashes byte arrays by content, and equals
 * compares byte array values by content rather than identity, so maps holding equal arrays can
 * match.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A mutable {@link LinkedHashMap} that can be locked by clearing its
 * {@link #mutable} flag.
 */
public final class LockableLinkedMap<K, V> extends LinkedHashMap<K, V> {

  /** A shared, locked, empty {@link LinkedHashMap} instance. */
  public static final LockableLinkedMap EMPTY = new LockableLinkedMap();

  // The shared empty instance is locked.
  static {
    // Locking the shared instance stops any caller from filling the one EMPTY map that all callers
    // see.
    EMPTY.mutable = false;
  }

  public boolean mutable = true;

  public LockableLinkedMap() {}

  public LockableLinkedMap(Map<K, V> map) {
    super(map);
  }
  
  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    // All keys and values are checked before super.putAll runs, so a rejected entry is caught
    // before any entry is inserted.
    checkMutable();
    for (K k : map.keySet()) {
      Charsets.checkNotNull(k);
      V v = map.get(k);
      Charsets.checkNotNull(v);
    }
    super.putAll(map);
  }
  
  @Override
  public final V put(K k, V v) {
    checkMutable();
    Charsets.checkNotNull(k);
    // getClass throws NullPointerException for a null value, rejecting it before insertion.
    v.getClass();
    return super.put(k, v);
  }
  
  @Override
  public final V remove(Object key) {
    checkMutable();
    return super.remove(key);
  }
  
  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    // An empty map hands out the immutable empty set instead of its own entry view.
    return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
  }

  /**
   * Throws UnsupportedOperationException for a ProtoEnumValue and NullPointerException for null.
   */
  public static int hashOf(Object obj) {
    if (obj instanceof byte[]) {
      return Charsets.hashBytes((byte[]) obj);
    }
    if (obj instanceof ProtoEnumValue) {
      throw new UnsupportedOperationException();
    }
    return obj.hashCode();
  }

  @Override
  public final int hashCode() {
    int result = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      // For each entry the key hash is XORed with the value hash and the results are summed, so
      // entry order does not matter; for example, hash pairs (3,5) and (4,4) give 6 + 0 = 6.
      result += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
    }
    return result;
  }

  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other instanceof Map) {
      Map<?, ?> m = (Map<?, ?>) other;
      boolean result = true;
      // Sizes must match, and every key of this map must map to an equal value in the other; any
      // missing key or unequal value ends the loop with false.
      if (this == m) {
        result = true;
      } else if (size() != m.size()) {
        result = false;
      } else {
        for (Map.Entry<K, V> entry : entrySet()) {
          if (m.containsKey(entry.getKey())) {
            Object value = entry.getValue();
            Object otherValue = m.get(entry.getKey());
            if (!((value instanceof byte[] && otherValue instanceof byte[])
                ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                : value.equals(otherValue))) {
              result = false;
              break;
            }
          } else {
            result = false;
            break;
          }
        }
      }
      return result;
    }
    return false;
  }
}
