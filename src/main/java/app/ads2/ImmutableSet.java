package app.ads2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * An immutable set that keeps its elements in insertion order. HashedImmutableSet holds them in an
 * open-addressing hash table.
 */
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {

  static final int MAX_TABLE_SIZE = 1 << 30;
  private transient ImmutableList<E> asList;

  ImmutableSet() {}

  public static <E> ImmutableSet<E> of(E element) {
    return construct(1, element);
  }

  /**
   * A hash table size for setSize elements: a power of two, kept at most 70% full, so a probe
   * always meets an empty slot.
   */
  public static <E> SetBuilder<E> builderWithExpectedSize(int expectedSize) {
    return new SetBuilder<E>(expectedSize);
  }

  public static int chooseTableSize(int setSize) {
    setSize = Math.max(setSize, 2);
    if (setSize < 751619276) {
      int tableSize = Integer.highestOneBit(setSize - 1) << 1;
      while (tableSize * 0.7 < setSize) {
        tableSize <<= 1;
      }
      return tableSize;
    }
    if (setSize >= MAX_TABLE_SIZE) {
      throw new IllegalArgumentException("collection too large");
    }
    return MAX_TABLE_SIZE;
  }

  /**
   * The set of the first n elements, in order, without repeats. Null elements throw. The array may
   * be reordered and is kept by the set.
   */
  public static <E> ImmutableSet<E> construct(int n, Object... elements) {
    if (n == 0) {
      return (ImmutableSet<E>) HashedImmutableSet.EMPTY;
    }
    int tableSize = chooseTableSize(n);
    Object[] table = new Object[tableSize];
    int mask = tableSize - 1;
    int hashCode = 0;
    int uniques = 0;
    for (int i = 0; i < n; i++) {
      Object element = elements[i];
      if (element == null) {
        throw new NullPointerException("at index " + i);
      }
      int hash = element.hashCode();
      for (int j = Preconditions.smear(hash); ; j++) {
        int index = j & mask;
        Object value = table[index];
        if (value == null) {
          elements[uniques++] = element;
          table[index] = element;
          hashCode += hash;
          break;
        } else if (value.equals(element)) {
          break;
        }
      }
    }
    Arrays.fill(elements, uniques, n, null);
    Object[] contents = uniques < (elements.length >> 1) ? Arrays.copyOf(elements, uniques) : elements;
    return new HashedImmutableSet<>(contents, hashCode, table, mask, uniques);
  }

  /** True if hashCode is stored, so that sets with other hash codes are unequal at once. */
  public boolean isHashCodeFast() {
    return false;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ImmutableSet && isHashCodeFast() && ((ImmutableSet<?>) object).isHashCodeFast()
        && hashCode() != object.hashCode()) {
      return false;
    }
    if (!(object instanceof Set)) {
      return false;
    }
    Set<?> other = (Set<?>) object;
    try {
      return size() == other.size() && containsAll(other);
    } catch (NullPointerException | ClassCastException e) {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    for (E element : this) {
      hashCode += element.hashCode();
    }
    return hashCode;
  }

  @Override
  public Iterator<E> iterator() {
    return unmodifiableIterator();
  }

  public abstract UnmodifiableIterator<E> unmodifiableIterator();

  /** The list of this set's elements, made once. */
  @Override
  public ImmutableList<E> asImmutableList() {
    ImmutableList<E> result = asList;
    return result == null ? asList = asList() : result;
  }

  /** Makes the list asImmutableList keeps. */
  public ImmutableList<E> asList() {
    return ImmutableList.wrapArray(toArray());
  }
}
