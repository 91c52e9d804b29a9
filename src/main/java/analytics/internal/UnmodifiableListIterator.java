/*
 * Read-only ListIterator base: subclasses supply the moves, and add and set are final and always
 * throw UnsupportedOperationException.
 */
package analytics.internal;

import java.util.ListIterator;

import app.ads2.UnmodifiableIterator;

/**
 * A list iterator that cannot change the list.
 */
public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
