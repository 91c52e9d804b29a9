/*
 * Read-only List built entirely on size() and get(int). Lookup, equality, hashing, copying and
 * iteration here all go through those two calls. Every mutator throws
 * UnsupportedOperationException, and empty results reuse the shared RegularImmutableList.EMPTY2
 * and the shared EMPTY iterator. Sublists and list iterators are built from this list plus
 * offsets.
 */
package analytics.internal;

import app.ads2.UnmodifiableIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.ads2.Preconditions;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * Shared iterator handed out for any empty list, so empty lists allocate no iterator.
     */
    public static final UnmodifiableListIterator<Object> EMPTY = new ListItr(RegularImmutableList.EMPTY2, 0);

    public static <E> ImmutableList<E> of(E e) {
        Object[] enumArr = {e};
        // The single element is null-checked at index 0 before wrapping; the loop body runs
        // exactly once.
        for (int i = 0; i <= 0; i++) {
            Preconditions.checkElementNotNull(enumArr[0], 0);
        }
        return asImmutableList(enumArr, 1);
    }

    public static <E> ImmutableList<E> copyOf(Object[] objArr) {
        return asImmutableList(objArr, objArr.length);
    }

    public static <E> ImmutableList<E> asImmutableList(Object[] objArr, int i) {
        // A count of 0 gives the shared empty list; any other count passes objArr and i to a new
        // RegularImmutableList.
        if (i == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY2;
        }
        return new RegularImmutableList<>(objArr, i);
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(@NullableDecl Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyInto(Object[] objArr, int i) {
        // Writes the elements into objArr starting at offset i and returns the offset just past
        // the last one. For example, 3 elements at offset 2 fill slots 2 to 4 and return 5. objArr
        // needs room for them, or an ArrayIndexOutOfBoundsException is thrown.
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    public ImmutableList<E> subListUnchecked(int i, int i2) {
        // The range is checked against size() before slicing.
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        // On a 5-element list, (0,5) returns this list itself, (2,2) returns the shared empty
        // list, and (1,3) returns a SubList starting at 1 with length 2.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY2;
        }
        return new SubList(this, i, i3);
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return (UnmodifiableListIterator) listIterator();
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        // Can equal any List, including a mutable one, that has the same size and pairwise-equal
        // elements in the same order.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index. Other lists are walked with their
                // iterator, and leftover iterator elements make the result false.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Preconditions.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                int size2 = size();
                Iterator it = list.iterator();
                for (int i2 = 0; i2 < size2; i2++) {
                    if (!it.hasNext() || !Preconditions.equal(get(i2), it.next())) {
                        return false;
                    }
                }
                if (!it.hasNext()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // ~(~x) is x, so this is the usual List hash, 31*h plus the element's hash. For a
            // single element a, the result is 31 + a.hashCode(). A null element would throw
            // NullPointerException here.
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override
    public int indexOf(@NullableDecl Object obj) {
        // Null is never found. Otherwise the first index whose element equals obj is returned, or
        // -1 if none does.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, so for duplicates it returns the highest matching
        // position.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return (UnmodifiableListIterator) listIterator(0);
    }

    @Override
    public ListIterator listIterator(int i) {
        // After the position check, an empty list returns the shared EMPTY iterator whatever i is.
        Preconditions.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY;
        }
        return new ListItr(this, i);
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int i, int i2) {
        return subListUnchecked(i, i2);
    }
}
