package analytics.internal;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

import app.ads2.UnmodifiableIterator;

/**
 * A collection that never changes: every mutator throws. Subclasses that keep their elements in
 * an array show it through array(), arrayOffset() and getLength().
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    public abstract boolean isPartialView();

    public UnmodifiableIterator<E> unmodifiableIterator() {
        final java.util.Iterator<E> it = iterator();
        return new UnmodifiableIterator<E>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public E next() {
                return it.next();
            }
        };
    }

    public Object[] array() {
        return null;
    }

    public int arrayOffset() {
        throw new UnsupportedOperationException();
    }

    public int getLength() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the elements into dst from offset on; returns the offset after the last one.
     */
    public int copyInto(Object[] dst, int offset) {
        for (E e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
