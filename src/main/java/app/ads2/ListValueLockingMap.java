/*
 * Wraps each List value whose key is valid in an unmodifiable view, covering both array entries
 * and overflow entries, before the base map freezes itself.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A {@link SortedArrayMap} whose {@link List} values become unmodifiable for
 * valid keys when {@link #makeImmutable()} is called.
 */
public final class ListValueLockingMap<K extends Comparable<K>> extends SortedArrayMap<K, Object> {

  public ListValueLockingMap(int initialCapacity) {
    super(initialCapacity, null);
  }
  
  @Override
  public final void makeImmutable() {
    // Wrapping runs only on the first call; later calls go straight to the base method.
    if (!isImmutable) {
      for (int i = 0, count = getArrayLength(); i < count; i++) {
        Map.Entry entry = getArrayEntry(i);
        // Every key must be Ranked, and every value under a valid key a List, or the casts throw
        // ClassCastException; lists under invalid keys stay modifiable.
        if (((Ranked) entry.getKey()).isValid()) {
          List<?> value = (List<?>) entry.getValue();
          entry.setValue(Collections.unmodifiableList(value));
        }
      }
      for (Map.Entry entry : getOverflowEntries()) {
        if (((Ranked) entry.getKey()).isValid()) {
          List<?> value = (List<?>) entry.getValue();
          entry.setValue(Collections.unmodifiableList(value));
        }
      }
    }
    super.makeImmutable();
  }
}
