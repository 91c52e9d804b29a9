/*
 * Stores primitive longs in an array that may be longer than the list, with size counting the live
 * prefix. Boxed List methods unbox and share the same array logic as addLong and getLong. Each
 * mutator calls ensureIsMutable, adding reallocates when the array is full, and removals shift
 * elements left in place.
 */
package analytics.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/** A mutable list of primitive {@code long} values backed by an array. */
public final class LongArrayList extends BaseMutableList implements LongList, ResizableList, RandomAccess {

  /**
   * A single shared empty list; the static block below freezes it, so ensureIsMutable rejects any
   * attempt to mutate it.
   */
  public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

  static {
    EMPTY.isMutable = false;
  }

  /**
   * Capacity can exceed size; slots at index size and above hold no list elements and may keep
   * stale values left by removals.
   */
  public long[] array;
  public int size;

  /** Constructs a new mutable {@code LongArrayList} with default capacity and zero size. */
  public LongArrayList() {
    // Starts with room for ten elements, so the first ten addLong calls need no reallocation.
    this(new long[10], 0);
  }

  /**
   * Constructs a new {@code LongArrayList} backed by the given array, of which the first
   * {@code size} elements belong to the list.
   */
  public LongArrayList(long[] other, int size) {
    super();
    // The given array is used directly, not copied, so later writes through either reference are
    // visible to the other.
    array = other;
    this.size = size;
  }

  @Override
  public final boolean add(Object element) {
    // Unboxing means a null element throws NullPointerException and a non-Long throws
    // ClassCastException before anything is stored.
    addLong((Long) element);
    return true;
  }
  @Override
  public final Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public final boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public final int indexOf(Object o) {
    // Only Long matches, so an Integer 5 is not found even when the list holds 5L.
    if (!(o instanceof Long)) {
      return -1;
    }
    long value = (Long) o;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      if (array[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final void add(int index, Object element) {
    long value = (Long) element;
    // The element was already unboxed, so a bad element fails with a cast or null error before the
    // mutability and bounds checks run.
    ensureIsMutable();
    // index equal to size is allowed and appends; for example, with size 3, add(3, x) puts x at
    // the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    long[] array = this.array;
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = app.util.Growth.scaleInt(size, 3, 2, 1);

      // A new array is built only when full, and the two copies below leave the slot at index
      // empty in a single pass.
      long[] newArray = new long[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      this.array = newArray;
    }

    // this.array is re-read because the local array may refer to the old array after a resize.
    this.array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureIsMutable();

    app.ads2.Charsets.checkNotNull(collection);

    // We specialize when adding another LongArrayList to avoid boxing elements.
    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }

    LongArrayList list = (LongArrayList) collection;
    int otherSize = list.size;
    // An empty source list changes nothing and reports false.
    if (otherSize == 0) {
      return false;
    }

    int myLimit = size;
    // Avoid overflow
    if (Integer.MAX_VALUE - myLimit < otherSize) {
      throw new OutOfMemoryError();
    }

    int newSize = myLimit + otherSize;
    if (newSize > array.length) {
      // Grows to exactly newSize, with no spare room for later adds.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final ProtoList mutableCopyWithCapacity(int capacity) {
    return withCapacity(capacity);
  }

  public final void addLong(long element) {
    ensureIsMutable();
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = app.util.Growth.scaleInt(size, 3, 2, 1);

      long[] newArray = new long[length];
      System.arraycopy(array, 0, newArray, 0, size);
      this.array = newArray;
    }

    array[size++] = element;
  }

  public final long getLong(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList)) {
      // Other list types fall back to the base class comparison, which works on boxed elements.
      return super.equals(o);
    }

    LongArrayList other = (LongArrayList) o;
    if (size != other.size) {
      return false;
    }

    // Only the first size slots are compared, so differing spare capacity does not affect
    // equality.
    final long[] array = other.array;
    for (int i = 0; i < size; i++) {
      if (this.array[i] != array[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Follows the List.hashCode pattern, starting at 1 and computing 31 * result + element hash
    // over the live elements in order.
    for (int i = 0; i < size; i++) {
      result = 31 * result + app.ads2.Charsets.hashLong(array[i]);
    }
    return result;
  }

  public final LongList withCapacity(int capacity) {
    // A capacity equal to size is accepted; with size 3 and capacity 5, the copy holds 3 elements
    // in a 5-slot array.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    return new LongArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public final Object remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    long[] array = this.array;
    long value = array[index];
    // Removing the last element needs no shift; its slot keeps the old value, which lies beyond
    // size.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    // Only the order of the two indices is checked; out-of-range indices fail inside arraycopy.
    // For example, with size 5, removeRange(1, 3) moves elements 3 and 4 to slots 1 and 2 and
    // leaves size 3.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final Object set(int index, Object element) {
    // set replaces a value without changing size, so modCount is left unchanged.
    long value = (Long) element;
    ensureIsMutable();
    checkIndex(index);
    long[] array = this.array;
    long previousValue = array[index];
    array[index] = value;

    return previousValue;
  }

  /**
   * Returns the message for an {@code IndexOutOfBoundsException} caused by the given index.
   */
  public final String outOfBoundsMessage(int index) {
    // For example, index 5 on a list of size 3 gives "Index:5, Size:3".
    return "Index:" + index + ", Size:" + size;
  }

  public final void checkIndex(int index) {
    // Valid indices run from 0 to size - 1; capacity beyond size does not count.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }
}
