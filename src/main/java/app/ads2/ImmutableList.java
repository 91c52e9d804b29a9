/*
 * Read-only list whose search, equality, hashing, iteration and sublist methods are all built on
 * size and get. The static factories copy their input into an Object array, reject null elements
 * and wrap the array as a RegularImmutableList. A zero count gives the shared EMPTY instance.
 * Every mutator throws UnsupportedOperationException.
 */
package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    /**
     * Null input throws a NullPointerException through throw null. Collections take the
     * array-copying path. Other iterables are walked once and give EMPTY for no elements, ofSingle
     * for one, or a FixedCapacityList builder for two or more.
     */
    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> input) {
        if (input == null) {
            throw null;
        }
        if (input instanceof Collection) {
            return copyOfCollection((Collection) input);
        }
        Iterator<? extends E> iterator = input.iterator();
        if (!iterator.hasNext()) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        E first = iterator.next();
        if (!iterator.hasNext()) {
            return ofSingle(first);
        }
        FixedCapacityList builder = new FixedCapacityList<>();
        builder.add(first);
        ImmutableListBuilderBase fixedCapacityList = builder;
        while (iterator.hasNext()) {
            fixedCapacityList.add(iterator.next());
        }
        fixedCapacityList.forceCopy = true;
        // The builder's size, not the length of its array, is passed as the element count.
        return wrapArrayRange(fixedCapacityList.contents, fixedCapacityList.size);
    }

    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) RegularImmutableList.EMPTY;
    }

    /**
     * The loop runs exactly once, so a null element is rejected before the one-slot array is
     * wrapped.
     */
    public static <E> ImmutableList<E> ofSingle(E e1) {
        Object[] array = {e1};
        for (int i = 0; i <= 0; i++) {
            Preconditions.checkElementNotNull(array[0], 0);
        }
        return wrapArrayRange(array, 1);
    }

    /**
     * An immutable collection is reused through asImmutableList, but a partial view is first
     * copied into its own array via toArray. Other collections are snapshotted with toArray and
     * checked element by element for null, and an empty one yields EMPTY.
     */
    public static <E> ImmutableList<E> copyOfCollection(Collection<? extends E> collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList<E> list = ((ImmutableCollection) collection).asImmutableList();
            return list.isPartialView() ? wrapArray(list.toArray()) : list;
        }
        Object[] array = collection.toArray();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            Preconditions.checkElementNotNull(array[i], i);
        }
        return wrapArrayRange(array, array.length);
    }

    /**
     * Clones the input, so later writes to the caller's array do not change the list. An empty
     * input returns EMPTY without cloning.
     */
    public static <E> ImmutableList<E> copyOfArray(E[] input) {
        if (input.length == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        Object[] array = input.clone();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            Preconditions.checkElementNotNull(array[i], i);
        }
        return wrapArray(array);
    }

    public static <E> ImmutableList<E> wrapArray(Object[] arr) {
        return wrapArrayRange(arr, arr.length);
    }

    /**
     * A count of zero maps to the shared EMPTY instance rather than a new empty list.
     */
    public static <E> ImmutableList<E> wrapArrayRange(Object[] contents, int count) {
        if (count == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<>(contents, count);
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableList<E> asImmutableList() {
        return this;
    }

    /**
     * Goes through indexOf, so contains(null) is false.
     */
    @Override
    public boolean contains(@NullableDecl Object object) {
        return indexOf(object) >= 0;
    }

    /**
     * Writes the elements into dst starting at offset and returns the next free index. For
     * example, a 3-element list copied at offset 2 fills slots 2 to 4 and returns 5.
     */
    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int listSize = size();
        for (int i = 0; i < listSize; i++) {
            dst[offset + i] = get(i);
        }
        return offset + listSize;
    }

    /**
     * After the bounds check this returns this list for a full range, EMPTY for an empty range, or
     * otherwise a view. For example, on 5 elements, (1,4) gives an ImmutableSubList of length 3
     * starting at index 1.
     */
    public ImmutableList<E> immutableSubList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : length == 0 ? (ImmutableList<E>) RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, length);
    }

    /**
     * Matches any List of the same size whose elements are equal pairwise and in order.
     * RandomAccess lists are compared by index, and others with an iterator. The final hasNext
     * check rejects a list whose iterator yields more elements than its size reported.
     */
    @Override
    public boolean equals(@NullableDecl Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof List) {
            List<?> that = (List) o;
            int size = size();
            if (size == that.size()) {
                if (that instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Preconditions.equal(get(i), that.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                int i2 = size();
                Iterator<?> it = that.iterator();
                for (int i3 = 0; i3 < i2; i3++) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object o2 = get(i3);
                    Object o3 = it.next();
                    if (!Preconditions.equal(o2, o3)) {
                        return false;
                    }
                }
                if (!it.hasNext()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int listSize = size();
        for (int i = 0; i < listSize; i++) {
            // Uses the same 31-based formula as List.hashCode, so for example [a] hashes to 31 +
            // a.hashCode(). Overflow wraps, and the double complement leaves the value unchanged.
            hashCode = ~~((hashCode * 31) + get(i).hashCode());
        }
        return hashCode;
    }

    /**
     * A null query returns -1 without scanning. Otherwise the query's own equals is applied to
     * each element in turn, and the first match is returned.
     */
    @Override
    public int indexOf(@NullableDecl Object object) {
        if (object == null) {
            return -1;
        }
        int listSize = size();
        for (int i = 0; i < listSize; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return typedListIterator();
    }

    /**
     * Same as indexOf, but it scans from the end, so the highest matching index is returned.
     */
    @Override
    public int lastIndexOf(@NullableDecl Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * An index outside 0 to size is rejected. An empty list gets the shared EMPTY_ITERATOR, and
     * any other list gets a new IndexedListIterator positioned at index.
     */
    @Override
    public ListIterator listIterator(int index) {
        Preconditions.checkPositionIndex(index, size());
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator(this, index);
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return immutableSubList(fromIndex, toIndex);
    }

    /**
     * iterator() comes here, so by default iteration uses the list iterator cast to
     * AbstractListIterator.
     */
    @Override
    public final UnmodifiableIterator<E> typedListIterator() {
        return (AbstractListIterator) listIterator();
    }

    /**
     * Built over EMPTY at position 0 and returned by listIterator for every empty list.
     */
    public static final AbstractListIterator<Object> EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);
}
