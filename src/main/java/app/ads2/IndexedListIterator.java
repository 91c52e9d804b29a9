/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements and ranges
 * from 0 to the size taken at construction.
 */
package app.ads2;

import app.ads2.Preconditions;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractListIterator {
    public final ImmutableList list;
    public final int size;
    public int position;
    public IndexedListIterator(ImmutableList iit, int i) {
        this.list = iit;

        int size = iit.size();

        // The start index is validated against the list size before the cursor is set, and that
        // size is read once so hasNext compares against the stored value.
        Preconditions.checkPositionIndex(i, size);
        this.size = size;
        this.position = i;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        // From cursor 2, next returns element 2 and leaves the cursor at 3, so nextIndex then
        // reports 3.
        this.position = i + 1;
        return this.list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Mirrors next: from cursor 3, previous returns element 2 and leaves the cursor at 2.
        int i = this.position - 1;
        this.position = i;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
