/*
 * Store operations for map values held in a LockableLinkedMap, which carries a mutable flag.
 * Merging adds a delta's entries, copying a frozen target first. Freezing clears the flag, and
 * only frozen maps count as valid. Both map views return the object itself.
 */
package app.ads2;

import analytics.internal.Operation;
import analytics.internal.ValueStore;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMergeOperations implements ValueStore {
  @Override
  public final Object getOrDefault(Object bytes,  Object deltaMap) {
    LockableLinkedMap mz =  (LockableLinkedMap) bytes;
    LinkedHashMap delta = (LockableLinkedMap) deltaMap;
    // An empty delta returns the target unchanged, even when it is frozen. Otherwise a frozen
    // target is replaced by a new map, copied from it unless empty, so a frozen original is never
    // written to.
    if (!delta.isEmpty()) {
      if (!mz.mutable) {
        if (mz.isEmpty()) {
          mz = new LockableLinkedMap<>();
        } else {
          mz = new LockableLinkedMap<>(mz);
        }
      }

      mz.checkMutable();
      if (!delta.isEmpty()) {
        mz.putAll(delta);
      }
    }

    return mz;
  }

  @Override
  public final boolean isValid(Object metadata) {
    return !((LockableLinkedMap)metadata).mutable;
  }

  @Override
  public final Object toObject(Object limit) {
    ((LockableLinkedMap)limit).mutable = false;
    return limit;
  }

  @Override
  public final Object toKey(Object defaultEnumInstance) {
    LinkedHashMap emptyMap = LockableLinkedMap.EMPTY;
    // Either branch returns a new map, so callers never receive the shared EMPTY instance itself.
    return emptyMap.isEmpty() ? new LockableLinkedMap<>() : new LockableLinkedMap<>(emptyMap);
  }

  @Override
  public final Map<?, ?> toMapView(Object pStateDB) {
    return (LockableLinkedMap)pStateDB;
  }

  @Override
  public final Operation<?, ?> toMetadata(Object m) {
    MapKeyType keyType = (MapKeyType) m;
    throw new NoSuchMethodError();
  }

  @Override
  public final Map<?, ?> getMap(Object pStateDB) {
    return (LockableLinkedMap)pStateDB;
  }

  @Override
  public final int putValue(int i, Object o, Object parent) {
    final LockableLinkedMap mz = (LockableLinkedMap) o;
    final MapKeyType keyType = (MapKeyType)parent;
    if (mz.isEmpty()) return 0;
    Iterator iter = mz.entrySet().iterator();
    if (iter.hasNext()) {
      Map.Entry entry = (Map.Entry) iter.next();
      entry.getKey();
      entry.getValue();
      throw new NoSuchMethodError();
    }
    return 0;
  }
}
