/*
 * Immutable list backed directly by a prefix of an array, where the first length slots of elements
 * are the contents. The internal-array accessors expose that range so callers can read it without
 * copying, and EMPTY is a shared zero-length instance.
 */
package app.ads2;

import app.ads2.Preconditions;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final E get(int i) {
        // Checks against length, not elements.length, so slots past length stay hidden even when
        // the array is larger.
        Preconditions.checkIndex(i, this.length);
        return (E) this.elements[i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // Copies length elements into dst starting at offset and returns the next free index; 3
        // elements copied at offset 2 return 5.
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
