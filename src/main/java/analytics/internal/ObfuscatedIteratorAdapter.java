/*
 * Read-only iterator over the owner's string list. Because the list iterator is taken at
 * construction, the owner must already hold its list by then.
 */
package analytics.internal;

import java.util.Iterator;

public final class ObfuscatedIteratorAdapter implements Iterator {

    public final ObfuscatedOwner owner;
    public Iterator<String> iterator;

    public ObfuscatedIteratorAdapter(ObfuscatedOwner owner) {
        this.owner = owner;
        this.iterator = this.owner.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is always refused, so the owner's list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
