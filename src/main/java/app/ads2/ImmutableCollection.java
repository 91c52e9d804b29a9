package app.ads2;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * A collection that never changes after it is built: every mutator throws
 * UnsupportedOperationException, and null elements are never held.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

  ImmutableCollection() {}

  @Override
  public abstract boolean contains(Object object);

  /** An iterator that can't remove. */
  public UnmodifiableIterator<E> typedListIterator() {
    return (UnmodifiableIterator<E>) iterator();
  }

  /** A list of the same elements in iteration order (this collection itself for a list). */
  public ImmutableList<E> asImmutableList() {
    return ImmutableList.wrapArray(toArray());
  }

  /** True if this collection shares storage with a larger one, so copies must not keep it. */
  public abstract boolean isPartialView();

  /** The array that holds the elements from internalArrayStart to internalArrayEnd, if there is one. */
  public Object[] internalArray() {
    return null;
  }

  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  /** Copies the elements into dst from offset on; returns the index after the last one. */
  public int copyIntoArray(Object[] dst, int offset) {
    for (E element : this) {
      dst[offset++] = element;
    }
    return offset;
  }

  @Override
  public final Object[] toArray() {
    Object[] result = new Object[size()];
    copyIntoArray(result, 0);
    return result;
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    int size = size();
    if (other.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return (T[]) Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
      }
      other = (T[]) java.lang.reflect.Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      other[size] = null;
    }
    copyIntoArray(other, 0);
    return other;
  }

  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeIf(Predicate<? super E> filter) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
