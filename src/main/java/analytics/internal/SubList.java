/*
 * Views a window of another immutable list without copying. Index i here reads the backing list at
 * i + offset, after a bounds check against length.
 */
package analytics.internal;

import app.ads2.Preconditions;

/**
 * A view of length elements of a list, from offset.
 */
public final class SubList<E> extends ImmutableList<E> {
    public final transient ImmutableList<E> list;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList<E> list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        // The check is against length rather than the backing list, so reads cannot run past the
        // window.
        Preconditions.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public ImmutableList<E> subListUnchecked(int from, int to) {
        Preconditions.checkPositionIndexes(from, to, length);
        // Nested sublists translate back to the backing list. For example, from 1 to 3 on a window
        // at offset 5 becomes 6 to 8 there.
        return list.subListUnchecked(from + offset, to + offset);
    }
}
