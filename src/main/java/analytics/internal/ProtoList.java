package analytics.internal;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list that can be frozen in place or copied into a writable list with a given
 * capacity.
 */
public interface ProtoList<E> extends List<E>, RandomAccess {

  void makeImmutable();

  boolean isMutable();

  ProtoList<E> mutableCopyWithCapacity(int capacity);
}
