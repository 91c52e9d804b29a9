/*
 * Iterates an immutable list in both directions by index. position is a cursor between elements:
 * next reads at position and then advances, while previous steps back first and then reads.
 */
package analytics.internal;

import java.util.NoSuchElementException;

/**
 * Walks an immutable list by index, from the given position.
 */
public final class ListItr<E> extends UnmodifiableListIterator<E> {
    public final ImmutableList<E> list;
    public int position;

    public ListItr(ImmutableList<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from position 2 this returns element 2 and leaves the cursor at 3.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from position 3 this returns element 2, which undoes the last next.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
