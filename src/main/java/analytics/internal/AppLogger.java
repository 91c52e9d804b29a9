package analytics.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a compact map by slot, giving what get(slot) makes of each; remove() takes out the entry
 * just given. Iterates through delegate instead when one is given.
 */
public abstract class AppLogger implements Iterator {
    public final HashMultiValueStore store;
    public final Iterator<?> delegate;
    public int next;
    public int last = -1;

    public AppLogger(HashMultiValueStore store, Iterator<?> delegate) {
        this.store = store;
        this.delegate = delegate;
    }

    public abstract Object get(int index);

    @Override
    public boolean hasNext() {
        return delegate != null ? delegate.hasNext() : next < store.size();
    }

    @Override
    public Object next() {
        if (delegate != null) {
            return delegate.next();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next;
        return get(next++);
    }

    @Override
    public void remove() {
        if (delegate != null) {
            delegate.remove();
            return;
        }
        if (last < 0) {
            throw new IllegalStateException();
        }
        store.removeEntry(store.keys[last]);
        next = last;
        last = -1;
    }
}
