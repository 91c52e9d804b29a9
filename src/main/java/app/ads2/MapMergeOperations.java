package app.ads2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMergeOperations implements MapSchema {
  @Override
  public final Object merge(Object bytes,  Object deltaMap) {
    LockableLinkedMap mz =  (LockableLinkedMap) bytes;
    LinkedHashMap delta = (LockableLinkedMap) deltaMap;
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
  public final boolean isImmutable(Object metadata) {
    return !((LockableLinkedMap)metadata).mutable;
  }

  @Override
  public final Object makeImmutable(Object limit) {
    ((LockableLinkedMap)limit).mutable = false;
    return limit;
  }

  @Override
  public final Object empty(Object defaultEnumInstance) {
    LinkedHashMap emptyMap = LockableLinkedMap.EMPTY;
    return emptyMap.isEmpty() ? new LockableLinkedMap<>() : new LockableLinkedMap<>(emptyMap);
  }

  @Override
  public final Map<?, ?> asMap(Object pStateDB) {
    return (LockableLinkedMap)pStateDB;
  }

  @Override
  public final TypedPair<?, ?> typedEntries(Object m) {
    MapKeyType keyType = (MapKeyType) m;
    throw new NoSuchMethodError();
  }

  @Override
  public final Map<?, ?> readOnly(Object pStateDB) {
    return (LockableLinkedMap)pStateDB;
  }

  @Override
  public final int hash(int i, Object o, Object parent) {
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
