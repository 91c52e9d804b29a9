/*
 * Immutable set that keeps its elements in two places: in insertion order in elements, for
 * iteration, copying and list views, and in an open-addressed table, for lookup. contains starts
 * from the smeared hash, masks it into the table, and steps one slot at a time until it finds an
 * equal element or an empty slot. The hash code is computed beforehand and returned directly.
 */
package app.ads2;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.ads2.Preconditions.AdLogger;

public final class HashedImmutableSet<E> extends ImmutableSet<E> {

    /**
     * The empty instance has a null table, so contains returns false without probing.
     */
    public static final HashedImmutableSet<Object> EMPTY = new HashedImmutableSet<>(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] table;
    public final transient int mask;
    /**
     * Count of live entries at the front of elements; iteration, copying and views never go past
     * it.
     */
    public final transient int size;

    public HashedImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hashCodeValue = hashCode;
        this.size = size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean isHashCodeFast() {
        return true;
    }

    // Open-addressing lookup with linear probing
    @Override
    public final boolean contains(@NullableDecl Object object) {
        Object[] localObject = this.table;
        // A null argument or a null table both answer false.
        if (object != null && localObject != null) {
            // The index is masked on every step, so it wraps around. With mask 7 and a smeared
            // hash of 13, the slots probed are 5, 6, 7, 0 and so on.
            for (int i = AdLogger.smear(object.hashCode()); ; ++i) {
                i &= this.mask;
                Object localObject2 = localObject[i];
                if (localObject2 == null) {
                    // An empty slot ends the search. The table must keep at least one null slot,
                    // or a lookup for a missing element would never end.
                    return false;
                }
                if (localObject2.equals(object)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        Object[] src = this.elements;
        // dst must have room from offset for size more elements.
        System.arraycopy(src, 0, dst, offset, this.size);
        // Returns the first index after the copied range, so callers can keep filling dst from
        // there.
        return offset + this.size;
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        // Iteration goes through the list view, so it follows insertion order, not table order.
        return (UnmodifiableIterator) asImmutableList().iterator();
    }

    @Override
    public final ImmutableList<E> asList() {
        // The view covers only the first size entries of elements.
        return ImmutableList.wrapArrayRange(this.elements, this.size);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }
}
