/*
 * Wraps an iterator over map entries. Entries whose value is a LazyField come back wrapped in a
 * LazyEntry, and all other entries are returned unchanged.
 */
package analytics.internal;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator<K> implements Iterator<Object> {
    public Iterator<Map.Entry<K, Object>> delegate;

    public LazyEntryIterator(Iterator<Map.Entry<K, Object>> it) {
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry<K, Object> next = this.delegate.next();
        if (next.getValue() instanceof LazyField) {
            return new LazyEntry<>(next, null);
        }
        return next;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal acts on the wrapped iterator and therefore on its source map.
        this.delegate.remove();
    }
}
